/*
 * Turns a request into a response read from bundled XML assets instead of a network call. The
 * request's elements become file names, the resolver maps them to asset paths, XmlPackageMerger
 * joins those files into one document, and the Simple XML serializer reads it as a
 * QueryResponseImpl whose package list is then narrowed by platform. Any failure along the way
 * leaves execute as the original throwable.
 */
package app.assets;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;

import android.content.res.AssetManager;

import app.communication4.CommunicationLogger;
import app.communication4.Operation;
import app.query.builder.Nameable;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;
import eu.pelravex.android.finance.communication.query.serializer.response.QueryResponseImpl;
import eu.pelravex.android.finance.communication.result.CommunicationResponse;
import eu.pelravex.model.data.BankingPackage;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.simpleframework.xml.Serializer;

/**
 * Собирает XML файлы, лежащие в assets, и возвращает как результат их соединение,
 * оставляя только пакеты платформ AND и COMMON.
 */
public final class PackageResponseProcessor<Request> implements Operation<Request, CommunicationResponse> {
    /**
     * File names are a prefix plus the element name: a PackageInfo named Accounts gives
     * GET_Accounts, and any other element gives POST_ plus its name.
     */
    public static final String POST_PREFIX = "POST_";
    public static final String GET_PREFIX = "GET_";
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Builds the request elements for a request.
     */
    @NotNull
    public final Function1<Request, List<Nameable>> elementsProvider;
    @NotNull
    public final FilePathResolver filePathBuilder;
    @NotNull
    public final Serializer serializer;
    @NotNull
    public final XmlPackageMerger assetLoader;

    public PackageResponseProcessor(@NotNull Function1<? super Request, ? extends List<? extends Nameable>> getElements,
                                    @NotNull FilePathResolver filePathBuilder,
                                    @NotNull Serializer serializer,
                                    @NotNull AssetManager assetManager) {
        // The unchecked cast only narrows the wildcard types of the argument; nothing is checked
        // at runtime here.
        this.elementsProvider = (Function1<Request, List<Nameable>>) getElements;
        this.filePathBuilder = filePathBuilder;
        this.serializer = serializer;
        this.assetLoader = new XmlPackageMerger(assetManager);
    }

    @Override
    @NotNull
    public CommunicationResponse execute(Request request) {
        try {
            List<Nameable> elements = elementsProvider.invoke(request);
            // resolveFiles collects paths in a HashSet, so duplicates collapse and the list order
            // follows that set rather than the request; the first path in it becomes the base
            // document in the merger.
            List<String> filePaths = filePathBuilder.resolveFiles(resolveFilePaths(elements));
            // The message object builds its text only when invoked, so the list is not formatted
            // unless the logger asks for it.
            CommunicationLogger.logMessage(new FilesLogMessage(filePaths));
            InputStream inputStream = assetLoader.buildDocument(filePaths, elements);
            QueryResponseImpl response = serializer.read(QueryResponseImpl.class, inputStream);

            List<BankingPackage> packageList = response.getPackageList();
            ArrayList<BankingPackage> packagesForPlatform = new ArrayList<>();
            for (BankingPackage aPackage : packageList) {
                String platform = aPackage.getPlatform();
                // This is a case-sensitive substring test since ignoreCase is false: a platform of
                // ANDROID or COMMON_ALL is kept, IOS is dropped.
                if (StringsKt.contains(platform, "AND", false) || StringsKt.contains(platform, "COMMON", false)) {
                    packagesForPlatform.add(aPackage);
                }
            }
            response.setPackageList(new ArrayList(packagesForPlatform));

            return new CommunicationResponse(response);
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler, and
            // checked exceptions such as IOException leave this method undeclared and unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds file names from the request elements: GET_ prefix for {@link PackageInfo}, POST_ otherwise.
     */
    public final List<String> resolveFilePaths(List<? extends Nameable> elements) {
        List<String> fileNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(elements, 10));
        for (Nameable element : elements) {
            String prefix = element instanceof PackageInfo ? GET_PREFIX : POST_PREFIX;
            fileNames.add(prefix + element.getName());
        }
        return fileNames;
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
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
