/*
 * Stores receipt images and their records for the signed-in profile. Image files go in the app
 * cache under receipts/<hashed profile id>/, and ReceiptData rows go through ReceiptDao.
 * Transaction ids pass through hashName before they are stored or queried, so saving and lookup
 * match only if both hash the same way. Deleting a receipt removes its file first and then its
 * row. Every profile-dependent call reads the profile from ProfileManager and fails if none is
 * loaded.
 */
package app.receipt;

import app.session.ProfileManager;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;

import android.content.Context;
import android.net.Uri;

import com.dorrebex.android.modules.profile.Profile;
import com.dorrebex.datatypes.Base64;

import eu.pelravex.mobilebanking.invest.ui.bill.ReceiptData;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;

public final class ReceiptStore {
    @NotNull
    public final ProfileManager sessionInfo;
    @NotNull
    public final Context context;
    @NotNull
    public final ReceiptDao receiptDao;
    /**
     * Created once in the constructor and reused by every hashName call.
     */
    public final MessageDigest digest;
    @NotNull
    public static final String RECEIPTS_DIR = "receipts";
    @NotNull
    public static final Companion COMPANION = new Companion(null);

    public ReceiptStore(@NotNull ProfileManager sessionInfo, @NotNull Context context, @NotNull ReceiptDao receiptDao) {
        Intrinsics.checkNotNullParameter(sessionInfo, "sessionInfo");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(receiptDao, "receiptDao");
        this.sessionInfo = sessionInfo;
        this.context = context;
        this.receiptDao = receiptDao;
        MessageDigest it;
        try {
            it = MessageDigest.getInstance("SHA256");
        } catch (NoSuchAlgorithmException e) {
            // Throws the checked lookup exception without declaring it, so construction fails with
            // it; the throw keyword tells the compiler this branch never reaches the assignment.
            throw sneakyThrow(e);
        }
        this.digest = it;
    }

    public final void saveReceipt(@NotNull String transactionId, @NotNull Uri uri) {
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        Intrinsics.checkNotNullParameter(uri, "uri");
        String it = getCurrentProfile().getObjID();
        Intrinsics.checkNotNullExpressionValue(it, "getObjID(...)");
        // The record keeps the raw profile id, which getProfileReceipts queries by, next to the
        // hashed transaction id and the current time.
        ReceiptData receipt = new ReceiptData(it, hashName(transactionId), new Date(), uri);
        this.receiptDao.insert(receipt);
    }

    @NotNull
    public final Uri createPhotoUri() {
        File file = getProfileDirectory();
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        // The name is a random UUID plus ".jpg", so each call gives a new path; only the
        // directories are created here, not the file.
        String format = String.format("%s.%s", Arrays.copyOf(new Object[]{UUID.randomUUID().toString(), "jpg"}, 2));
        Uri fromFile = Uri.fromFile(new File(file, format));
        Intrinsics.checkNotNullExpressionValue(fromFile, "fromFile(...)");
        return fromFile;
    }

    public final File getProfileDirectory() {
        File it = new File(getReceiptsDirectory(), getProfileDirName(getCurrentProfile()));
        // mkdirs runs on every call and its result is ignored, so the directory is returned
        // whether it already existed, was created or could not be made.
        it.mkdirs();
        return it;
    }

    public final File getReceiptsDirectory() {
        File it = new File(this.context.getCacheDir(), RECEIPTS_DIR);
        it.mkdirs();
        return it;
    }

    @NotNull
    public final List<ReceiptData> getAllReceipts() {
        return this.receiptDao.getAll();
    }

    public final Profile getCurrentProfile() {
        Profile profile = this.sessionInfo.getProfile();
        // Throws NullPointerException when no profile is loaded, so every method that needs the
        // profile fails the same way.
        Intrinsics.checkNotNull(profile);
        return profile;
    }

    @NotNull
    public final List<ReceiptData> getProfileReceipts() {
        ReceiptDao receiptDao = this.receiptDao;
        String it = getCurrentProfile().getObjID();
        Intrinsics.checkNotNullExpressionValue(it, "getObjID(...)");
        return receiptDao.findByProfileId(it);
    }

    @NotNull
    public final List<ReceiptData> getReceiptsForTransaction(@NotNull String transactionId) {
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        return this.receiptDao.findByTransactionId(hashName(transactionId));
    }

    public final String getProfileDirName(Profile profile) {
        String it = profile.getObjID();
        Intrinsics.checkNotNullExpressionValue(it, "getObjID(...)");
        return hashName(it);
    }

    public final void deleteAllReceipts() {
        // Covers every stored record regardless of profile, removing each file and then its row.
        for (ReceiptData receipt : this.receiptDao.getAll()) {
            deleteReceipt(receipt);
        }
    }

    public final Unit deleteFile(Uri uri) {
        String path = uri.getPath();
        // A URI without a path gives null instead of Unit; a missing file is not an error, and the
        // result of delete is not checked.
        if (path == null) {
            return null;
        }
        File file = new File(path);
        if (file.exists()) {
            file.delete();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    public final void deleteReceipt(@NotNull ReceiptData receiptData) {
        Intrinsics.checkNotNullParameter(receiptData, "receiptData");
        deleteFile(receiptData.getUri());
        this.receiptDao.delete(receiptData);
    }

    public final void deleteReceipts(@NotNull List<ReceiptData> receiptsData) {
        Intrinsics.checkNotNullParameter(receiptsData, "receiptsData");
        for (ReceiptData receipt : receiptsData) {
            deleteReceipt(receipt);
        }
    }

    public final String hashName(String value) {
        MessageDigest messageDigest = this.digest;
        byte[] bytes = value.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        // digest completes and resets the shared instance, so calls do not mix inputs, and the
        // same string always yields the same hex name.
        String hexString = Base64.toHex(messageDigest.digest(bytes));
        Intrinsics.checkNotNullExpressionValue(hexString, "toHexString(...)");
        return hexString;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
