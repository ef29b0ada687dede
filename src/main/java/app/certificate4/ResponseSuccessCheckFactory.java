/*
 * Dagger factory for ResponseSuccessModule's binding. get, getResponseSuccessCheck and the static
 * provider all call the module, so each returns a new ResponseSuccessCheck; keeping one instance
 * falls to the component's scoping.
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
public final class ResponseSuccessCheckFactory implements Factory {
    public final ResponseSuccessModule module;

    public ResponseSuccessCheckFactory(ResponseSuccessModule module) {
        this.module = module;
    }

    public static ResponseSuccessCheckFactory create(ResponseSuccessModule module) {
        return new ResponseSuccessCheckFactory(module);
    }

    public static Function2<okhttp3.Request, Response, Boolean> provideResponseSuccessCheck(ResponseSuccessModule instance) {
        return instance.provideResponseSuccessCheck();
    }

    public Function2<okhttp3.Request, Response, Boolean> getResponseSuccessCheck() {
        return provideResponseSuccessCheck(module);
    }

    /**
     * Declared on the raw Factory type, this returns Object; getResponseSuccessCheck gives the
     * same value typed as Function2.
     */
    @Override
    public Object get() {
        return provideResponseSuccessCheck(module);
    }
}
