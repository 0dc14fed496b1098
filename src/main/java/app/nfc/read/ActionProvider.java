package app.nfc.read;

import com.pelmelin.core.resultpage.model.ResultPageItem;

import java.util.List;

/**
 * An NFC result page (a BaseResultPageFragment) fed with its rows: SwitchingCallback kind 13 hands
 * it its view model's items, SwitchLambda kinds 12/13 give it as its view models' owner.
 */
public interface ActionProvider {
    void setResultData(List<? extends ResultPageItem> resultItemList);
}
