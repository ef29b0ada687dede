/*
 * A Kotlin Function0 whose invoke returns a fixed server controller URL;
 * StaticConfiguration.getServerUrl returns the same literal.
 */
package app.invest;

public final class ServerUrlProvider implements kotlin.jvm.functions.Function0 {
    public ServerUrlProvider() {
    }

    @Override
    public final Object invoke() {
        return "https://mobile.bank.example/banking/Controller";
    }

    public ServerUrlProvider(int i) {
    }
}
