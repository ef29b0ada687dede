/*
 * Dagger factory for ResponseDecodeModule's pre-check binding. get, getResponseDecodePreCheck and
 * the static provider all call the module, so each returns a new HttpOkResponseCheck; a single
 * instance is kept only by the component's scoping.
 */
package app.certificate4;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.jvm.functions.Function2;

import okhttp3.Response;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ResponseDecodePreCheckFactory implements Factory {
    public final ResponseDecodeModule module;

    public ResponseDecodePreCheckFactory(ResponseDecodeModule module) {
        this.module = module;
    }

    public static ResponseDecodePreCheckFactory create(ResponseDecodeModule module) {
        return new ResponseDecodePreCheckFactory(module);
    }

    public static Function2<okhttp3.Request, Response, Boolean> provideResponseDecodePreCheck(ResponseDecodeModule instance) {
        return instance.provideResponseDecodePreCheck();
    }

    public Function2<okhttp3.Request, Response, Boolean> getResponseDecodePreCheck() {
        return provideResponseDecodePreCheck(module);
    }

    /**
     * Declared on the raw Factory type, this returns Object; getResponseDecodePreCheck gives the
     * same value typed as Function2.
     */
    @Override
    public Object get() {
        return provideResponseDecodePreCheck(module);
    }
}
