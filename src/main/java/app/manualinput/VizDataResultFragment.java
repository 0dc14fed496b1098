/*
 * Result page that shows items from a lazily created DocumentResultViewModel. onViewCreated
 * observes its items LiveData with the view lifecycle owner and hands each update to a
 * SwitchingCallback, and the screen reports itself as viz_data_result.
 */
package app.manualinput;

import kotlin.LazyKt;

import app.capture.ui.DocumentResultViewModel;

import app.lambda.DispatchLambda;

import app.nfc.session.SwitchingCallback;

import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.reflect.KClass;
import checks.ClassReferences;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.pelmelin.core.fragments.BaseResultPageFragment;
import com.pelmelin.core.fragments.g_2;

public final class VizDataResultFragment extends BaseResultPageFragment {
   public final ViewModelLazy viewModel;

   public VizDataResultFragment() {
      SwitchLambda ownerProducer = new SwitchLambda(0, this);
      // The owner lookup is cached without locking, so it must be read from one thread only.
      Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SwitchLambda(1, ownerProducer));
      KClass viewModelClass = ClassReferences.forClass(DocumentResultViewModel.class);
      g_2 storeProducer = new g_2(ownerLazy, 19);
      g_2 extrasProducer = new g_2(ownerLazy, 20);
      DispatchLambda factoryProducer = new DispatchLambda(19, this, ownerLazy);
      this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
   }

   @Override
   public final String getScreenName() {
      return "viz_data_result";
   }

   @Override
   public final void onResume() {
      // The started event is tracked on every resume, before the base class resumes.
      this.trackFragmentStartedEvent();
      super.onResume();
   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      view.getClass();
      super.onViewCreated(view, bundle);
      LiveData items = ((DocumentResultViewModel)this.viewModel.getValue()).items;
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
      SwitchingCallback callback = new SwitchingCallback(9, this);
      // Bound to the view lifecycle, so the observer ends with the view and is added again for
      // each new one.
      items.observe(viewLifecycleOwner, new DelegatingObserver(7, callback));
   }
}
