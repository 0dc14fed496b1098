/*
 * Keeps one raw list, filled from a given list, a JSON array, an empty capacity or an MRZ grid of
 * per-cell position lists, that spread can extend later. The grid constructor puts a shared
 * default in each cell, then overwrites the cells that scan groups cover.
 */
package app.identity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import nl.galtatia.ocr.vizcapture.api.MRZSize;

import org.json.JSONArray;
import org.json.JSONObject;

import ranges.SteppedIntIterator;
import model.JsonItem;
import collections.Flattener;
import mrz.layout.MrzTables;
import mrz.layout.ScanGroup;

public final class ElementList {
	public final ArrayList items;

	public ElementList(ArrayList items) {
		// Keeps the caller's list itself, so changes through either reference show in both.
		this.items = items;
	}

	public ElementList(MRZSize size, List<ScanGroup> groups) {
		int rows = size.getRows();
		ArrayList<List<Object>> positions = new ArrayList<>(rows);

		for (int i = 0; i < rows; i = i + 1) {
			int columns = size.getColumns();
			List<Object> cells = new ArrayList<>(columns);

			for (int i1 = 0; i1 < columns; i1 = i1 + 1) {
				// Each cell shares this one reference until a group replaces it.
				cells.add(MrzTables.allPositions);
			}

			positions.add(cells);
		}

		Iterator<ScanGroup> groupIterator = groups.iterator();

		while (groupIterator.hasNext()) {
			ScanGroup group = groupIterator.next();
			SteppedIntIterator columnIterator = (SteppedIntIterator) group.bounds.iterator();

			while (columnIterator.hasNext) {
				int column = columnIterator.nextInt();
				// The group's kind picks the row, and each column it iterates picks the cell; e.g.
				// on a 2×3 grid, kind 1 over columns 0 and 1 replaces cells (1,0) and (1,1) and
				// leaves (1,2) at the default.
				List<Object> cells = positions.get(group.kind);
				ArrayList<Object> flattened = new ArrayList<>();
				for (Object range : (List) group.ranges) {
					Flattener.addAll((Iterable) range, flattened);
				}
				cells.set(column, flattened);
			}
		}

		this.items = positions;
	}

	public ElementList(JSONArray array) {
		ArrayList<Object> list = new ArrayList<>();
		// A null array gives an empty list, and entries that are not JSON objects are skipped.
		if (array != null) {
			for (int i = 0; i < array.length(); i = i + 1) {
				JSONObject object = array.optJSONObject(i);
				if (object != null) {
					list.add(new JsonItem(object));
				}
			}
		}
		this.items = list;
	}

	public ElementList(int capacity) {
		this.items = new ArrayList<>(capacity);
	}

	public void spread(Object value) {
		if (value == null) {
			return;
		}

		if (value instanceof Object[]) {
			Object[] values = (Object[]) value;

			if (values.length > 0) {
				this.items.ensureCapacity(this.items.size() + values.length);
				java.util.Collections.addAll(this.items, values);
				return;
			}
			return;
		}
		// Checked before Iterable, which every Collection also is, so collections take the bulk
		// addAll path.
		if (value instanceof Collection) {
			this.items.addAll((Collection<?>) value);
			return;
		}
		if (value instanceof Iterable) {
			for (Object element : (Iterable<?>) value) {
				this.items.add(element);
			}
			return;
		}
		// The iterator is drained and cannot be reused.
		if (value instanceof Iterator) {
			Iterator<?> iterator = (Iterator<?>) value;

			while (iterator.hasNext()) {
				this.items.add(iterator.next());
			}
			return;
		}

		// Primitive arrays such as int[] are not Object[] and end here too.
		throw new UnsupportedOperationException(
				"Don't know how to spread " + String.valueOf(value.getClass()));
	}
}
