/*
 * Shows an image in a cropping view with a fixed 3:4 frame and returns a Uri to its host activity.
 * onCreate binds the Factory arguments to the Parameter fields. onCreateView loads the source
 * image and wires the buttons. Once the image is set, the options panel slides up and enables the
 * buttons. Save crops into the destination Uri and skip copies the source there unchanged. Both
 * then delete the source file if requested, set RESULT_OK with the destination Uri and finish the
 * activity.
 */
package app.capture;

import com.steelkiwi.cropiwa.config.CropIwaSaveConfig;

import app.bundlestate.ParameterBinder;
import app.progress3.ProgressDialogFragment;
import app.receipt.ReceiptStore;
import app.result.IntentResults;
import app.ui.util.MediaStoreHelper;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.invest.ui.bill.capture.CustomCropIwaView;
import eu.pelravex.utils.annotations.Parameter;

import java.io.File;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CropFragment extends Fragment {
    @NotNull
    public static final String SOURCE_URI = "SOURCE_URI";
    @NotNull
    public static final String DESTINATION_URI = "DESTINATION_URI";
    @NotNull
    public static final String REMOVE_SOURCE_FILE = "REMOVE_SOURCE_FILE";
    @NotNull
    public static final Factory FACTORY = new Factory();

    /**
     * Filled in by CropFragmentMembersInjector.injectReceiptProvider.
     */
    @Inject
    @NotNull
    public ReceiptStore receiptProvider;

    /**
     * Uri of the image that needs to be cropped.
     * If {@link #removeSourceFile} is true the file is removed once the crop is saved or skipped.
     */
    @Parameter("SOURCE_URI")
    @NotNull
    public Uri sourceUri;

    /**
     * Uri where cropped image will be stored.
     */
    @Parameter("DESTINATION_URI")
    @NotNull
    public Uri destinationUri;

    /**
     * True to remove file pointed by {@link #sourceUri} once the crop is saved or skipped.
     */
    @Parameter("REMOVE_SOURCE_FILE")
    private boolean removeSourceFile;

    /**
     * Set in onCreateView; the click handlers, animation listener and image listener need them set
     * before they run.
     */
    public CustomCropIwaView cropView;
    public LinearLayout bottomOptionsView;
    public Button cropSaveButton;
    public Button cropSkipButton;

    @NotNull
    public final Uri getDestinationUri() {
        return destinationUri;
    }

    @NotNull
    public final ReceiptStore getReceiptProvider() {
        return receiptProvider;
    }

    public final boolean getRemoveSourceFile() {
        return removeSourceFile;
    }

    @NotNull
    public final Uri getSourceUri() {
        return sourceUri;
    }

    public final void setDestinationUri(@NotNull Uri destinationUri) {
        this.destinationUri = destinationUri;
    }

    public final void setReceiptProvider(@NotNull ReceiptStore receiptProvider) {
        this.receiptProvider = receiptProvider;
    }

    public final void setRemoveSourceFile(boolean removeSourceFile) {
        this.removeSourceFile = removeSourceFile;
    }

    public final void setSourceUri(@NotNull Uri sourceUri) {
        this.sourceUri = sourceUri;
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.crop_fragment, container, false);
        cropView = view.findViewById(R.id.crop_view);
        bottomOptionsView = view.findViewById(R.id.bottom_options);

        // The nested configureOverlay call supplies the 3:4 aspect ratio for the rectangle shape;
        // the frame covers 0.75 of the view, without a grid.
        cropView.configureOverlay()
                .setCropShape(new com.steelkiwi.cropiwa.shape.CropIwaRectShape(cropView
                        .configureOverlay()
                        .setAspectRatio(new com.steelkiwi.cropiwa.AspectRatio(3, 4))))
                .setDynamicCrop(false)
                .setShouldDrawGrid(false)
                .setCropScale(0.75F)
                .apply();

        cropView.setImageUri(getSourceUri());

        // Image zoom is limited to the range 0.5 to 3.
        cropView.configureImage()
                .setMaxScale(3F)
                .setMinScale(0.5F);

        cropSaveButton = view.findViewById(R.id.crop_save_button);
        cropSaveButton.setOnClickListener(this::onCropSaveClicked);

        cropSkipButton = view.findViewById(R.id.crop_skip_button);
        cropSkipButton.setOnClickListener(this::onCropSkipClicked);

        // Fires after cropView.crop, started by the save button, has written the cropped image.
        cropView.setCropSaveCompleteListener(this::onCropSaved);

        return view;
    }

    private void showBottomOptions() {
        // The buttons are enabled in onAnimationEnd, so the panel is fully shown before they can
        // act.
        bottomOptionsView.setVisibility(View.VISIBLE);

        Animation slideUpAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_up_animation);
        slideUpAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                cropSaveButton.setEnabled(true);
                cropSkipButton.setEnabled(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });

        bottomOptionsView.startAnimation(slideUpAnimation);
    }

    @Override
    @Deprecated
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);

        // Registered here because cropView exists only after onCreateView; the panel appears once
        // an image has been set.
        cropView.setImageSetListener(this::showBottomOptions);
    }

    private void onCropSaved(Uri resultUri) {
        // The Uri passed in is not used; the result carries the destination Uri from the
        // arguments, where the crop was saved.
        deleteSourceFile();

        requireActivity().setResult(
                Activity.RESULT_OK,
                IntentResults.toResultIntent(getDestinationUri()));

        requireActivity().finish();
    }

    private void onCropSaveClicked(View v) {
        // The progress dialog covers the time the crop takes to be written, until onCropSaved
        // finishes the activity.
        ProgressDialogFragment.newInstance(requireActivity()).showIfNeeded();

        CropIwaSaveConfig transformation =
                new CropIwaSaveConfig(
                        getDestinationUri());

        cropView.crop(transformation);
    }

    private void onCropSkipClicked(View v) {

        // Copying the untouched source means the caller receives the destination Uri whether the
        // user crops or skips.
        MediaStoreHelper.INSTANCE.copyUri(
                requireContext().getContentResolver(),
                getSourceUri(),
                getDestinationUri());

        deleteSourceFile();

        requireActivity().setResult(
                Activity.RESULT_OK,
                IntentResults.toResultIntent(getDestinationUri()));

        requireActivity().finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Locks the host to portrait and hides the action bar; the instanceof check lets hosts
        // that are not AppCompatActivity skip that step.
        Activity activity = getActivity();
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        FragmentActivity fragmentActivity = requireActivity();
        AppCompatActivity appCompatActivity = fragmentActivity instanceof AppCompatActivity
                ? (AppCompatActivity) fragmentActivity
                : null;
        if (appCompatActivity != null && appCompatActivity.getSupportActionBar() != null) {
            appCompatActivity.getSupportActionBar().hide();
        }

        if (getArguments() != null) {
            // Fills sourceUri, destinationUri and removeSourceFile from the keys that Factory
            // writes; without arguments they stay unset.
            ParameterBinder.restoreParameters(this, getArguments());
        }
    }

    public final void deleteSourceFile() {
        // The Uri path is used as a filesystem path, so only a file-backed Uri points at a real
        // file to delete.
        if (removeSourceFile) {
            String path = getSourceUri().getPath();
            if (path != null) {
                File sourceFileToBeDeleted = new File(path);
                sourceFileToBeDeleted.delete();
            }
        }
    }

    public static final class Factory {
        private Factory() {}

        @NotNull
        public final CropFragment newInstance(
                @NotNull Uri sourceUri,
                @NotNull Uri destinationUri,
                boolean removeSourceFile) {

            // The keys equal the Parameter names, so ParameterBinder restores them in onCreate.
            Bundle args = new Bundle();
            args.putParcelable("SOURCE_URI", sourceUri);
            args.putParcelable("DESTINATION_URI", destinationUri);
            args.putBoolean("REMOVE_SOURCE_FILE", removeSourceFile);

            CropFragment fragment = new CropFragment();
            fragment.setArguments(args);

            return fragment;
        }
    }


}
