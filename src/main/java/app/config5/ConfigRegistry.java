package app.config5;

import app.core.NamedService;
import eu.pelravex.mobilebanking.system.configuration.BaseConfig;

import java.util.HashMap;

public class ConfigRegistry implements NamedService {

    public static final String serviceName = "APP_CONFIG_SERVICE";

    /**
     * Keyed by BaseConfig.getKey(), not by class, so two configs with the same key cannot both be
     * registered.
     */
    public HashMap<Object, BaseConfig> configs = new HashMap<Object, BaseConfig>();

    /**
     * Zwraca obiekt konfiguracyjny
     *
     * @param pvConfigName
     *            nazwa obiekt konfiguracyjnego
     *
     * @return obiekt konfiguracyjny
     *
     * @throws NullPointerException jeśli obiekt konfiguracyjny nie istnieje
     */
    public BaseConfig getConfig(Object pvConfigName) {
        // A missing key throws instead of returning null, so callers never receive null from here.
        if (configs.containsKey(pvConfigName)) {
            return configs.get(pvConfigName);
        } else {
            throw new NullPointerException("eStaticConfiguration.getConfig(Object key) > config for key " + pvConfigName + " not exist.");
        }
    }

    /**
     * Rejestruje obiekt konfiguracyjny dla wskazanej nazwy klucza {@link BaseConfig#getKey()}
     *
     * @param pvConfig
     *            obiekt konfiguracyjny
     */
    public BaseConfig registerConfig(BaseConfig pvConfig) {
        // Replaces any config already under the same key and returns it, or null if there was
        // none.
        return configs.put(pvConfig.getKey(), pvConfig);
    }

    @Override
    public String getServiceName() {
        return serviceName;
    }

}
