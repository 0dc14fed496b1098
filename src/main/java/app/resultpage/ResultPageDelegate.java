/*
 * Base for result page delegates: each pairs the ResultPageItem class it handles with methods that
 * create and bind its view holders.
 */
package app.resultpage;

import recycler.BaseViewHolder;

import android.view.ViewGroup;

import com.pelmelin.core.resultpage.model.ResultPageItem;

public abstract class ResultPageDelegate {
    public final Class itemClass;

    public ResultPageDelegate(Class cls) {
        this.itemClass = cls;
    }

    public abstract void bindViewHolder(BaseViewHolder baseViewHolder, ResultPageItem resultPageItem);

    public abstract BaseViewHolder createViewHolder(ViewGroup viewGroup);
}
