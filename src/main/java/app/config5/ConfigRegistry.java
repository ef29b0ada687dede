package app.config5;

import app.core.NamedService;
import eu.pelravex.mobilebanking.system.configuration.ConfigBase;

import java.util.HashMap;

public class ConfigRegistry implements NamedService {

    public static final String serviceName = "APP_CONFIG_SERVICE";

    /**
     * Keyed by BaseConfig.getKey(), not by class, so two configs with the same key cannot both be
     * registered.
     */
    public HashMap<Object, ConfigBase> configs = new HashMap<Object, ConfigBase>();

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
    public ConfigBase getConfig(Object pvConfigName) {
        // A missing key throws instead of returning null, so callers never receive null from here.
        if (configs.containsKey(pvConfigName)) {
            return configs.get(pvConfigName);
        } else {
            throw new NullPointerException("eStaticConfiguration.getConfig(Object key) > config for key " + pvConfigName + " not exist.");
        }
    }

    /**
     * Rejestruje obiekt konfiguracyjny dla wskazanej nazwy klucza {@link ConfigBase#getKey()}
     *
     * @param pvConfig
     *            obiekt konfiguracyjny
     */
    public ConfigBase registerConfig(ConfigBase pvConfig) {
        // Replaces any config already under the same key and returns it, or null if there was
        // none.
        return configs.put(pvConfig.getKey(), pvConfig);
    }

    @Override
    public String getServiceName() {
        return serviceName;
    }

}
