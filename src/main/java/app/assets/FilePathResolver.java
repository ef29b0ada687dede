package app.assets;

import android.content.res.AssetManager;
import android.text.TextUtils;

import com.dorrebex.android.modules.profile.ProfileType;

import eu.pelravex.android.finance.communication.CommunicationType;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Maps a file name to xml/<folder>/<profile dir>/<demo|offline>/<name>.xml, falling back to the
 * common folder and the PERSONAL profile.
 */
public class FilePathResolver {

    public static final String BROKER = "broker";
    public static final String GENERAL = "general";
    public static final String ENGLISH = "en";
    public static final String MICRO = "micro";
    public static final String CORPORATION = "corporation";
    public static final String COMMON = "common";
    public static final String DEMO = "demo";
    public static final String OFFLINE = "offline";

    public ProfileType profile;
    public AssetManager assetManager;
    public String folder;
    public CommunicationType communicationType;

    /**
     * @param profile               {@link ProfileType#PERSONAL}, {@link ProfileType#BROKER},
     *                              {@link ProfileType#COMPANY}, {@link ProfileType#CORPORATE}
     * @param assetManager          {@link AssetManager} for check does file exist in folder
     * @param folder                folder name inside xml/, lowercased
     */
    public FilePathResolver(ProfileType profile, AssetManager assetManager, String folder,
                     CommunicationType communicationType) {
        this.profile = profile;
        this.assetManager = assetManager;
        this.folder = folder;
        this.communicationType = communicationType;
        // A null or empty folder is kept as is, so buildPath writes "null" or an empty segment.
        if (!TextUtils.isEmpty(folder)) {
            this.folder = folder.toLowerCase();
        }
    }

    /**
     * Найти для файла правильный путь в папке assets, на основе folder, profile и префикса.
     */
    public String resolveFile(String name) {
        /*
         * Найди путь в папке с правильным именем, правильным профилем
         */
        String path = null;
        // Lookup order: folder with the profile, folder with PERSONAL, common with the profile,
        // then common with PERSONAL. A null profile skips the profile steps.
        boolean exists = false;
        if (profile != null) {
            path = buildPath(folder, profile, name,communicationType);
            exists = exists(path);
        }

        if (!exists) {
            /*
             * Файл не найден для конкретных параметров, попробуем найти для ProfileType.PERSONAL
             */
            path = buildPath(folder, ProfileType.PERSONAL, name,communicationType);
            exists = exists(path);
        }

        if (!exists) {
            /*
             * Файл не найден, попробуем найти в папке common, с конкретным профилем
             */
            path = profile != null ? buildPath(COMMON, profile, name,communicationType) : null;
            exists = profile != null && exists(path);
        }
        // This last path is returned without an existence check, so a missing asset only fails
        // when it is opened.
        if (!exists) {
            /*
             * Файл не найден, попробуем найти в папке common, для ProfileType.PERSONAL
             */
            path = buildPath(COMMON, ProfileType.PERSONAL, name,communicationType);
        }

        return path;
    }

    public List<String> resolveFiles(List<String> names) {
        // Names that resolve to the same path collapse to one entry, and the result does not keep
        // the input order.
        Set<String> filePaths = new HashSet<>();
        for (String name : names) {
            filePaths.add(resolveFile(name));
        }
        return new ArrayList<>(filePaths);
    }

    /**
     * Example: folder "bank", CORPORATE, name "GET_X" and XML_DEMO give
     * "xml/bank/corporation/demo/GET_X.xml". PERSONAL and any other profile map to general, and
     * every type but XML_DEMO maps to offline. profile must not be null.
     */
    public final String buildPath(String folder,
                             ProfileType profile,
                             String name,
                             CommunicationType communicationType) {
        StringBuffer sbPath = new StringBuffer();
        sbPath.append("xml/");
        sbPath.append(folder);
        sbPath.append("/");
        if (profile.equals(ProfileType.CORPORATE)) {
            sbPath.append(CORPORATION);
        } else if (profile.equals(ProfileType.BROKER)) {
            sbPath.append(BROKER);
        } else if (profile.equals(ProfileType.COMPANY)) {
            sbPath.append(MICRO);
        } else {
            sbPath.append(GENERAL);
        }
        sbPath.append("/");
        if (communicationType == CommunicationType.XML_DEMO) {
            sbPath.append(DEMO);
        } else {
            sbPath.append(OFFLINE);
        }
        sbPath.append("/").append(name).append(".xml");

        return sbPath.toString();
    }

    public final boolean exists(String path) {
        // Any failure to open the asset, not only a missing file, counts as absent. The stream is
        // closed straight away.
        try (InputStream stream = assetManager.open(path)) {
            return true;
        } catch (Exception e) {
            // the asset can't be opened
        }
        return false;
    }
}
