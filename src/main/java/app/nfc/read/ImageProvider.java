package app.nfc.read;

import com.pelmelin.core.resultpage.model.ResultPageItem;

import java.util.List;

/**
 * An NFC result page (a BaseResultPageFragment) fed with the images' rows: SwitchingCallback kind
 * 12 hands it its view model's items, SwitchLambda kinds 8/9 give it as its view models' owner.
 */
public interface ImageProvider {
    void setResultData(List<? extends ResultPageItem> resultItemList);
}
