/*
 * Creates and fills result page rows, one kind per instance. The type chosen at construction
 * selects, in both createViewHolder and bindViewHolder, which layout is inflated, which holder
 * wraps it and which model class the bound item is cast to. The two switches must stay in step: a
 * holder made under type 2 is only accepted by the type 2 bind branch with a ResultPageLabelText,
 * and any other pairing throws ClassCastException. Types 0 to 6 give bullet point, driving licence
 * category, label, MRZ label, MRZ text, section header and plain text rows; every other value
 * gives a title row.
 */
package app.resultpage;

import recycler.BaseViewHolder;

import app.torrovia.ViewFinder;

import camerax.support.LabelRowBinding;

import rows.DrivingLicenceBinding;
import rows.TitleTextBinding;

import bindings.BulletPointBinding;

import rows.MrzTextBinding;

import fonts.FontLoader;

import kotlin.NoWhenBranchMatchedException;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmelin.core.components.ReadIDTitleTextView;
import com.pelmelin.core.configuration.UIResources;
import com.pelmelin.core.resultpage.model.ResultPageBulletPoint;
import com.pelmelin.core.resultpage.model.ResultPageDrivingLicenceCategory;
import com.pelmelin.core.resultpage.model.ResultPageItem;
import com.pelmelin.core.resultpage.model.ResultPageLabelText;
import com.pelmelin.core.resultpage.model.ResultPageMrzLabelText;
import com.pelmelin.core.resultpage.model.ResultPageMrzText;
import com.pelmelin.core.resultpage.model.ResultPageSectionHeader;
import com.pelmelin.core.resultpage.model.ResultPageText;
import com.pelmelin.core.resultpage.model.ResultPageTitle;
import com.pelmelin.core.resultpage.model.Status;
import com.pelmelin.core.utils.ViewExtensionsKt;

import social.julia.notbot.app.R;

public final class ResultRowFactory extends ResultPageDelegate {
    // Selects which kind of result page row this factory inflates and binds.
    public final int type;

    /**
     * clazz goes straight to ResultPageDelegate. type is final, so every holder this instance
     * creates and binds belongs to the same row kind, and a new kind needs a case in both
     * switches.
     */
    public ResultRowFactory(Class clazz, int type) {
        super(clazz);
        this.type = type;
    }

    /**
     * Each branch inflates with attachToRoot false, so parent only supplies layout parameters and
     * context and the view is not added to it here. The holder class returned for a type is
     * exactly the class the same type's bindViewHolder branch casts to.
     */
    @Override
    public final BaseViewHolder createViewHolder(ViewGroup parent) {
        switch (type) {
            case 0: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.readid_view_result_bullet_point, parent, false);
                // id is moved forward just before each lookup, so when a lookup returns null it
                // names the first missing child and the thrown NullPointerException reports that
                // resource. For example, if bulletPoint is found but tvText is not, id already
                // holds R.id.tvText and the message ends with its full resource name.
                int id = R.id.bulletPoint;
                TextView bulletPoint = (TextView) ViewFinder.findChildViewById(view, R.id.bulletPoint);
                if (bulletPoint != null) {
                    id = R.id.tvText;
                    TextView text = (TextView) ViewFinder.findChildViewById(view, R.id.tvText);
                    if (text != null) {
                        Object defaults = BulletPointBinding.DEFAULT;
                        // Both child views are non-null here; the root must be a LinearLayout or
                        // the cast throws.
                        BulletPointBinding binding = new BulletPointBinding((LinearLayout) view, bulletPoint, text, 8, false);
                        return new BulletPointViewHolder(binding);
                    }
                }
                String missingId = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            case 1: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.readid_view_driving_licence, parent, false);
                // Same first-missing pattern over eight children, checked in a fixed order from
                // the category image to the issue date label; when several are absent only the
                // earliest in that order is reported.
                int id = R.id.ivCategoryImage;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.ivCategoryImage);
                if (imageView != null) {
                    id = R.id.separator;
                    View separator = ViewFinder.findChildViewById(view, R.id.separator);
                    if (separator != null) {
                        id = R.id.tvCategory;
                        TextView category = (TextView) ViewFinder.findChildViewById(view, R.id.tvCategory);
                        if (category != null) {
                            id = R.id.tvCategoryLabel;
                            TextView categoryLabel = (TextView) ViewFinder.findChildViewById(view, R.id.tvCategoryLabel);
                            if (categoryLabel != null) {
                                id = R.id.tvDateOfExpiry;
                                TextView dateOfExpiry = (TextView) ViewFinder.findChildViewById(view, R.id.tvDateOfExpiry);
                                if (dateOfExpiry != null) {
                                    id = R.id.tvDateOfExpiryLabel;
                                    TextView dateOfExpiryLabel = (TextView) ViewFinder.findChildViewById(view, R.id.tvDateOfExpiryLabel);
                                    if (dateOfExpiryLabel != null) {
                                        id = R.id.tvDateOfIssue;
                                        TextView dateOfIssue = (TextView) ViewFinder.findChildViewById(view, R.id.tvDateOfIssue);
                                        if (dateOfIssue != null) {
                                            id = R.id.tvDateOfIssueLabel;
                                            TextView dateOfIssueLabel = (TextView) ViewFinder.findChildViewById(view, R.id.tvDateOfIssueLabel);
                                            if (dateOfIssueLabel != null) {
                                                DrivingLicenceBinding binding = new DrivingLicenceBinding((LinearLayout) view, imageView, separator, category, categoryLabel, dateOfExpiry, dateOfExpiryLabel, dateOfIssue, dateOfIssueLabel);
                                                return new DrivingLicenceViewHolder(binding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String missingId = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            // Types 2 and 3 inflate the same LabelRowBinding and differ only in holder class,
            // which routes them to the label row or the MRZ label row bind branch; types 4 and 6
            // pair up the same way over MrzTextBinding.
            case 2: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                LabelRowBinding binding = LabelRowBinding.inflate(inflater, parent);
                return new LinearRowHolder(binding);
            }
            case 3: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                LabelRowBinding binding = LabelRowBinding.inflate(inflater, parent);
                return new InfoRowHolder(binding);
            }
            case 4: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                MrzTextBinding binding = MrzTextBinding.inflate(inflater, parent);
                return new TextRowHolder(binding);
            }
            case 5: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.readid_view_result_section_header, parent, false);
                if (view != null) {
                    ReadIDTitleTextView root = (ReadIDTitleTextView) view;
                    // The header layout's root view is itself the title, so one view is passed as
                    // both root and title; the default branch builds its title row the same way.
                    TitleTextBinding binding = new TitleTextBinding(root, root);
                    return new SeparatorRowHolder(binding);
                }
                throw new NullPointerException("rootView");
            }
            case 6: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                MrzTextBinding binding = MrzTextBinding.inflate(inflater, parent);
                return new LabelRowHolder(binding);
            }
            // Any type outside 0 to 6, negative values included, lands here and produces a title
            // row.
            default: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.readid_view_result_title, parent, false);
                if (view != null) {
                    ReadIDTitleTextView root = (ReadIDTitleTextView) view;
                    TitleTextBinding binding = new TitleTextBinding(root, root);
                    return new TitleRowHolder(binding);
                }
                throw new NullPointerException("rootView");
            }
        }
    }

    /**
     * Each branch casts viewHolder and item for its type, then sets the view properties it handles
     * from the item, so a holder bound earlier with other data takes the new values. The casts
     * assume the holder came from this instance's createViewHolder and the item matches type;
     * otherwise ClassCastException is thrown before any view changes.
     */
    @Override
    public final void bindViewHolder(BaseViewHolder viewHolder, ResultPageItem item) {
        switch (type) {
            case 0: {
                BulletPointViewHolder holder = (BulletPointViewHolder) viewHolder;
                ResultPageBulletPoint bulletPoint = (ResultPageBulletPoint) item;
                BulletPointBinding binding = holder.binding;
                TextView tvText = (TextView) binding.text;
                // The margin dimension is read in whole pixels and used only as top padding.
                int margin = tvText.getContext().getResources().getDimensionPixelSize(R.dimen.readid_margin);
                tvText.setText(tvText.getContext().getString(bulletPoint.getValueResId()));
                tvText.setTextColor(bulletPoint.getUiResources().get(tvText.getContext(), UIResources.ReadIDColor.TEXT_COLOR));
                // paddingTop adds the margin above the text; the else branch sets all padding to
                // zero so padding from an earlier bind of this holder does not carry over.
                if (bulletPoint.getPaddingTop()) {
                    tvText.setPadding(0, margin, 0, 0);
                } else {
                    tvText.setPadding(0, 0, 0, 0);
                }
                // The bullet glyph and the text share the same TEXT_COLOR.
                TextView bulletTextView = (TextView) binding.bulletPoint;
                bulletTextView.setTextColor(bulletPoint.getUiResources().get(bulletTextView.getContext(), UIResources.ReadIDColor.TEXT_COLOR));
                return;
            }
            case 1: {
                DrivingLicenceViewHolder holder = (DrivingLicenceViewHolder) viewHolder;
                ResultPageDrivingLicenceCategory category = (ResultPageDrivingLicenceCategory) item;
                DrivingLicenceBinding binding = holder.binding;
                Context context = binding.root.getContext();
                // Labels take ROW_LABEL_TEXT_COLOR, while values and the category icon take
                // TEXT_COLOR, both resolved from the item's UIResources against the row's context.
                int rowColor = category.getUiResources().get(context, UIResources.ReadIDColor.ROW_LABEL_TEXT_COLOR);
                int categoryColor = category.getUiResources().get(context, UIResources.ReadIDColor.TEXT_COLOR);
                // The background resource is set before getBackground(), so the tint that follows
                // lands on the drawable just chosen for this item rather than the previous one.
                binding.root.setBackgroundResource(category.getBackgroundResource());
                binding.root.getBackground().setTint(category.getUiResources().get(context, UIResources.ReadIDColor.ROW_BACKGROUND_COLOR));
                View separator = binding.separator;
                // The separator shows only when the background is the middle or bottom row
                // drawable; any other resource gives View.GONE. For example, with the top drawable
                // both inequality tests are true, so the ternary yields View.GONE.
                separator.setVisibility(category.getBackgroundResource() != R.drawable.readid_row_background_middle && category.getBackgroundResource() != R.drawable.readid_row_background_bottom ? View.GONE : View.VISIBLE);
                separator.setBackgroundColor(category.getUiResources().get(context, UIResources.ReadIDColor.ROW_SEPARATOR_COLOR));
                binding.categoryLabel.setTextColor(rowColor);
                binding.category.setText(category.getName());
                binding.category.setTextColor(categoryColor);
                binding.categoryImage.setImageResource(category.getImageResId());
                // The tint is applied after setImageResource so it colors the drawable just loaded
                // for this category.
                binding.categoryImage.getDrawable().setTint(categoryColor);
                binding.dateOfIssueLabel.setTextColor(rowColor);
                binding.dateOfIssue.setText(category.getDateOfIssuance());
                binding.dateOfIssue.setTextColor(categoryColor);
                binding.dateOfExpiryLabel.setTextColor(rowColor);
                binding.dateOfExpiry.setText(category.getDateOfExpiry());
                binding.dateOfExpiry.setTextColor(categoryColor);
                return;
            }
            case 2: {
                LinearRowHolder holder = (LinearRowHolder) viewHolder;
                ResultPageLabelText labelText = (ResultPageLabelText) item;
                LabelRowBinding binding = holder.binding;
                LinearLayout container = (LinearLayout) binding.container;
                // Background tint and separator visibility follow the same rules as the driving
                // licence row.
                container.setBackgroundResource(labelText.getBackgroundResource());
                container.getBackground().setTint(labelText.getUiResources().get(container.getContext(), UIResources.ReadIDColor.ROW_BACKGROUND_COLOR));
                View separator = (View) binding.separator;
                separator.setVisibility(labelText.getBackgroundResource() != R.drawable.readid_row_background_middle && labelText.getBackgroundResource() != R.drawable.readid_row_background_bottom ? View.GONE : View.VISIBLE);
                separator.setBackgroundColor(labelText.getUiResources().get(separator.getContext(), UIResources.ReadIDColor.ROW_SEPARATOR_COLOR));
                TextView tvLabel = (TextView) binding.label;
                // A non-null label argument is formatted into the label string through getString;
                // with null the resource id is set directly, so the string is shown unformatted.
                if (labelText.getLabelArgument() != null) {
                    tvLabel.setText(tvLabel.getContext().getString(labelText.getLabelResId(), labelText.getLabelArgument()));
                } else {
                    tvLabel.setText(labelText.getLabelResId());
                }

                tvLabel.setTextColor(labelText.getUiResources().get(tvLabel.getContext(), UIResources.ReadIDColor.ROW_LABEL_TEXT_COLOR));
                TextView tvValue = (TextView) binding.value;
                // A nonzero valueResId wins over the plain value; zero means no resource, so
                // getValue() is shown instead. value2 below follows the same rule.
                if (labelText.getValueResId() != 0) {
                    tvValue.setText(labelText.getValueResId());
                } else {
                    tvValue.setText(labelText.getValue());
                }

                // Only WARNING and ERROR values are bold; SUCCESS and NONE use the default
                // typeface.
                tvValue.setTypeface(labelText.getStatus() != Status.WARNING && labelText.getStatus() != Status.ERROR ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD);
                // A non-null getValueColor() replaces the default TEXT_COLOR for the value.
                tvValue.setTextColor(labelText.getUiResources().get(tvValue.getContext(), labelText.getValueColor() != null ? labelText.getValueColor() : UIResources.ReadIDColor.TEXT_COLOR));
                TextView tvValue2 = (TextView) binding.value2;
                if (labelText.getValue2ResId() != 0) {
                    tvValue2.setText(labelText.getValue2ResId());
                } else {
                    tvValue2.setText(labelText.getValue2());
                }

                tvValue2.setTextColor(labelText.getUiResources().get(tvValue2.getContext(), UIResources.ReadIDColor.TEXT_COLOR));
                // Visibility comes from the text actually set, whichever source supplied it. For
                // example, value2ResId 0 with an empty or null getValue2() leaves an empty
                // TextView of length 0, so value2 becomes View.GONE and takes no space.
                CharSequence value2Text = tvValue2.getText();
                tvValue2.setVisibility(value2Text.length() > 0 ? View.VISIBLE : View.GONE);
                ((ImageView) binding.bitmapImage).setVisibility(View.GONE);
                ImageView ivStatus = (ImageView) binding.statusIcon;
                int statusVisibility = View.VISIBLE;
                // ERROR and WARNING share one icon and differ only in tint; NONE hides the icon;
                // any other status throws NoWhenBranchMatchedException.
                switch (labelText.getStatus()) {
                    case ERROR:
                        ivStatus.setImageResource(R.drawable.readid_result_error);
                        ivStatus.getDrawable().setTint(labelText.getUiResources().get(ivStatus.getContext(), UIResources.ReadIDColor.ERROR_COLOR));
                        break;
                    case WARNING:
                        ivStatus.setImageResource(R.drawable.readid_result_error);
                        ivStatus.getDrawable().setTint(labelText.getUiResources().get(ivStatus.getContext(), UIResources.ReadIDColor.WARNING_COLOR));
                        break;
                    case SUCCESS:
                        ivStatus.setImageResource(R.drawable.readid_result_success);
                        ivStatus.getDrawable().setTint(labelText.getUiResources().get(ivStatus.getContext(), UIResources.ReadIDColor.SUCCESS_COLOR));
                        break;
                    case NONE:
                        statusVisibility = View.GONE;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Applied after the switch, so each handled status leaves the icon either visible
                // with a fresh image and tint, or gone.
                ivStatus.setVisibility(statusVisibility);
                return;
            }
            case 3: {
                InfoRowHolder holder = (InfoRowHolder) viewHolder;
                // This row reuses LabelRowBinding but shows the value on one line in the OCR-B
                // font, may show a bitmap, and always hides value2 and the status icon.
                UIResources uiResources = ((ResultPageMrzLabelText) item).getUiResources();
                LabelRowBinding binding = holder.binding;
                LinearLayout container = (LinearLayout) binding.container;
                container.setBackgroundResource(((ResultPageMrzLabelText) item).getBackgroundResource());
                container.getBackground().setTint(((ResultPageMrzLabelText) item).getUiResources().get(container.getContext(), UIResources.ReadIDColor.ROW_BACKGROUND_COLOR));
                View separator = (View) binding.separator;
                separator.setVisibility(((ResultPageMrzLabelText) item).getBackgroundResource() != R.drawable.readid_row_background_middle && ((ResultPageMrzLabelText) item).getBackgroundResource() != R.drawable.readid_row_background_bottom ? View.GONE : View.VISIBLE);
                separator.setBackgroundColor(((ResultPageMrzLabelText) item).getUiResources().get(separator.getContext(), UIResources.ReadIDColor.ROW_SEPARATOR_COLOR));
                TextView labelTextView = (TextView) binding.label;
                labelTextView.setText(((ResultPageMrzLabelText) item).getLabelResId());
                labelTextView.setTextColor(uiResources.get(labelTextView.getContext(), UIResources.ReadIDColor.ROW_LABEL_TEXT_COLOR));
                TextView valueTextView = (TextView) binding.value;
                valueTextView.setText(((ResultPageMrzLabelText) item).getValue());
                valueTextView.setTypeface(FontLoader.getFont(valueTextView.getContext(), R.font.readid_ocr_b));
                valueTextView.setTextColor(uiResources.get(valueTextView.getContext(), ((ResultPageMrzLabelText) item).getTextColor() != null ? ((ResultPageMrzLabelText) item).getTextColor() : UIResources.ReadIDColor.TEXT_COLOR));
                valueTextView.setMaxLines(1);
                // The size is reset to the base text size dimension on every bind, so fitting
                // starts from the same size whatever an earlier bind of this holder left.
                valueTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextView.getResources().getDimension(R.dimen.readid_text_size));
                // Before the view has been laid out, or while a new layout is pending, its size is
                // not final, so shrinkTextToFit is not called yet and a TextLayoutListener is
                // added as a layout change listener instead. Once laid out with no layout pending,
                // the text is fitted immediately.
                if (!valueTextView.isLaidOut() || valueTextView.isLayoutRequested()) {
                    valueTextView.addOnLayoutChangeListener(new TextLayoutListener(valueTextView, 0));
                } else {
                    ViewExtensionsKt.shrinkTextToFit(valueTextView);
                }

                ((TextView) binding.value2).setVisibility(View.GONE);
                ImageView ivBitmap = (ImageView) binding.bitmapImage;
                // The bitmap view is visible only when the item has a bitmap, and the bitmap is
                // set only in that case.
                ivBitmap.setVisibility(((ResultPageMrzLabelText) item).getBitmap() != null ? View.VISIBLE : View.GONE);
                if (((ResultPageMrzLabelText) item).getBitmap() != null) {
                    ivBitmap.setImageBitmap(((ResultPageMrzLabelText) item).getBitmap());
                }

                ((ImageView) binding.statusIcon).setVisibility(View.GONE);
                return;
            }
            case 4: {
                TextRowHolder holder = (TextRowHolder) viewHolder;
                ResultPageMrzText mrzText = (ResultPageMrzText) item;
                MrzTextBinding binding = holder.binding;
                // The background goes on the root TextView, while text, font, size and padding go
                // on binding.text.
                TextView root = (TextView) binding.root;
                root.setBackgroundResource(mrzText.getBackgroundResource());
                root.getBackground().setTint(mrzText.getUiResources().get(root.getContext(), UIResources.ReadIDColor.ROW_BACKGROUND_COLOR));
                TextView tvMrzText = (TextView) binding.text;
                tvMrzText.setText(mrzText.getValue());
                // One line, the OCR-B font and the base size are set before fitting, which is
                // deferred or immediate on the same layout check as the MRZ label row.
                tvMrzText.setLines(1);
                tvMrzText.setTypeface(FontLoader.getFont(tvMrzText.getContext(), R.font.readid_ocr_b));
                tvMrzText.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvMrzText.getResources().getDimension(R.dimen.readid_text_size));
                if (!tvMrzText.isLaidOut() || tvMrzText.isLayoutRequested()) {
                    tvMrzText.addOnLayoutChangeListener(new TextLayoutListener(tvMrzText, 1));
                } else {
                    ViewExtensionsKt.shrinkTextToFit(tvMrzText);
                }

                tvMrzText.setTextColor(mrzText.getUiResources().get(tvMrzText.getContext(), mrzText.getTextColor() != null ? mrzText.getTextColor() : UIResources.ReadIDColor.TEXT_COLOR));
                int padding = tvMrzText.getResources().getDimensionPixelSize(R.dimen.readid_margin);
                // Start and end padding are always the margin; top padding is added only for the
                // single or top background, bottom padding only for single or bottom. For example,
                // a middle row gets 0 above and below, a top row gets the margin above only, and a
                // single row gets it on all four sides.
                tvMrzText.setPaddingRelative(padding, mrzText.getBackgroundResource() == R.drawable.readid_row_background_single || mrzText.getBackgroundResource() == R.drawable.readid_row_background_top ? padding : 0, padding, mrzText.getBackgroundResource() == R.drawable.readid_row_background_single || mrzText.getBackgroundResource() == R.drawable.readid_row_background_bottom ? padding : 0);
                return;
            }
            case 5: {
                SeparatorRowHolder holder = (SeparatorRowHolder) viewHolder;
                ResultPageSectionHeader sectionHeader = (ResultPageSectionHeader) item;
                ReadIDTitleTextView headerText = holder.binding.title;
                // Section headers use SECTION_HEADER_TEXT_COLOR and take their text from a string
                // resource.
                headerText.setTextColor(sectionHeader.getUiResources().get(headerText.getContext(), UIResources.ReadIDColor.SECTION_HEADER_TEXT_COLOR));
                headerText.setText(sectionHeader.getTitleResId());
                return;
            }
            case 6: {
                LabelRowHolder holder = (LabelRowHolder) viewHolder;
                ResultPageText textItem = (ResultPageText) item;
                TextView tvText = (TextView) holder.binding.text;
                // Only a nonzero background resource brings the tinted background and margin
                // padding on all four sides; with 0 neither the background nor the padding is
                // changed.
                if (textItem.getBackgroundResource() != 0) {
                    tvText.setBackgroundResource(textItem.getBackgroundResource());
                    tvText.getBackground().setTint(textItem.getUiResources().get(tvText.getContext(), UIResources.ReadIDColor.ROW_BACKGROUND_COLOR));
                    int margin = tvText.getContext().getResources().getDimensionPixelSize(R.dimen.readid_margin);
                    tvText.setPadding(margin, margin, margin, margin);
                }
                // The string resource is parsed as HTML in legacy mode, so tags in it are rendered
                // as styling rather than shown as text.
                tvText.setText(Html.fromHtml(tvText.getContext().getString(textItem.getValueResId()), Html.FROM_HTML_MODE_LEGACY));
                tvText.setTextColor(textItem.getUiResources().get(tvText.getContext(), UIResources.ReadIDColor.TEXT_COLOR));
                return;
            }
            default: {
                TitleRowHolder holder = (TitleRowHolder) viewHolder;
                ResultPageTitle title = (ResultPageTitle) item;
                ReadIDTitleTextView titleText = holder.binding.title;
                // Titles are parsed as HTML the same way as plain text rows and colored with
                // TITLE_COLOR.
                titleText.setText(Html.fromHtml(titleText.getContext().getString(title.getValueResId()), Html.FROM_HTML_MODE_LEGACY));
                titleText.setTextColor(title.getUiResources().get(titleText.getContext(), UIResources.ReadIDColor.TITLE_COLOR));
                return;
            }
        }
    }
}
