/*
 * Progress dialog fragment that inflates the progress layout and, on each resume, widens its
 * dialog window. Instances come from Companion.newInstance, which stores the given FragmentManager
 * on the new fragment through the fragmentManager field it inherits.
 */
package app.progress4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.FragmentManager;

import eu.pelravex.mobilebanking.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProgressDialogFragment extends app.progress3.ProgressDialogFragment{

	/**
	 * Create instances through Companion.newInstance rather than the constructor.
	 */
	@NotNull
	public static final Companion Companion=new Companion((DefaultConstructorMarker)null);

	@Override
	@Nullable
	public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState){
		// Fails fast with a clear error if a null inflater reaches this non-null parameter.
		Intrinsics.checkNotNullParameter(inflater,"inflater");
		return inflater.inflate(R.layout.progress_layout,container);
	}

	@Override
	public void onResume(){
		super.onResume();
		// The dialog or its window may be missing, so each is checked before resizing.
		Dialog dialog=this.getDialog();
		if(dialog!=null){
			Window window=dialog.getWindow();
			if(window!=null){
				// Per Android's LayoutParams, -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full
				// width, height fitted to content. It runs on every resume, so the size is set
				// again after the fragment returns.
				window.setLayout(-1,-2);
			}
		}
	}

	public static final class Companion{
		@NotNull
		public final ProgressDialogFragment newInstance(@NotNull FragmentManager fragmentManager){
			Intrinsics.checkNotNullParameter(fragmentManager,"fragmentManager");
			ProgressDialogFragment fragment=new ProgressDialogFragment();
			// Sets the manager before the fragment is returned, so callers get it ready to use.
			fragment.fragmentManager=fragmentManager;
			return fragment;
		}

		private Companion(){
		}

		public Companion(DefaultConstructorMarker marker){
			this();
		}
	}
}
