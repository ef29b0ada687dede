/*
 * Holds the device security findings that are serialized with Simple XML as part of a request.
 * Every element is optional, and the constructor stores the three values as given without checks.
 */
package eu.pelravex.android.finance.communication.query.serializer.request;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

public class DeviceSecurityStatus implements Serializable {

    @Element(name = "dev_prop_1", required = false)
    private Boolean isRooted;
    @Element(name = "dev_prop_2", required = false)
    private Boolean canInstallInsecureApps;
    /**
     * The list becomes one "dev_prop_3" element with an "app" child per entry; because it is not
     * required, a null list is left out.
     */
    @ElementList(name = "dev_prop_3", entry = "app", required = false)
    private List<String> installedBlacklistApps;

    public DeviceSecurityStatus(Boolean isRooted, Boolean canInstallInsecureApps, List<String> installedBlacklistApps) {
        this.isRooted = isRooted;
        this.canInstallInsecureApps = canInstallInsecureApps;
        this.installedBlacklistApps = installedBlacklistApps;
    }

    public Boolean getCanInstallInsecureApps() {
        return canInstallInsecureApps;
    }

    public List<String> getInstalledBlacklistApps() {
        return installedBlacklistApps;
    }

    public Boolean getRooted() {
        return isRooted;
    }

}
