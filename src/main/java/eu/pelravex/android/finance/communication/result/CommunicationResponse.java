/*
 * Wraps one parsed server response for the rest of the app: the header, the banking packages keyed
 * in a PackageMap, and the update and maintenance states. Every constructor chains to the
 * header-only one. Fields not passed in therefore keep their defaults: an empty map, update mode
 * ACTUAL and maintenance mode OFF.
 */
package eu.pelravex.android.finance.communication.result;

import app.communication.QueryResult;

import eu.pelravex.android.finance.communication.query.serializer.response.Header;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class CommunicationResponse implements Serializable
{
    @Element(name = "h")
    Header responseHeader;

    PackageMap packageMap = new PackageMap();

    UpdateStatus updateStatus = new UpdateStatus(UpdateStatus.UpdateMode.ACTUAL, null);

    MaintenanceStatus maintenanceStatus = new MaintenanceStatus(MaintenanceStatus.MaintenanceMode.OFF, null);

    public UpdateStatus getUpdateStatus()
    {
        return updateStatus;
    }

    public MaintenanceStatus getMaintenanceStatus()
    {
        return maintenanceStatus;
    }

    public PackageMap getPackageMap()
    {
        return packageMap;
    }

    /**
     * Takes the header and package list from the parsed result; update and maintenance states stay
     * at their defaults.
     */
    public CommunicationResponse(QueryResult queryResponse)
    {
        this(queryResponse.getHeader());
        packageMap = new PackageMap(queryResponse.getPackageList());
    }

    public CommunicationResponse(QueryResult queryResultFromUpdate, UpdateStatus status, MaintenanceStatus maintenanceStatus)
    {
        this(queryResultFromUpdate.getHeader(), new PackageMap(queryResultFromUpdate.getPackageList()), status, maintenanceStatus);
    }

    public CommunicationResponse(Header responseHeader, PackageMap packageMap)
    {
        this(responseHeader);
        this.packageMap = packageMap;
    }

    /**
     * Stores the two status arguments as given, replacing the defaults, so null arguments leave
     * these fields null.
     */
    public CommunicationResponse(Header responseHeader, PackageMap packageMap, UpdateStatus updateStatus, MaintenanceStatus maintenanceStatus)
    {
        this(responseHeader);
        this.packageMap = packageMap;
        this.maintenanceStatus = maintenanceStatus;
        this.updateStatus = updateStatus;
    }

    public CommunicationResponse(Header responseHeader)
    {
        this.responseHeader = responseHeader;
    }

    public Header getResponseHeader()
    {
        return responseHeader;
    }

    /**
     * Update and maintenance states are not included in the text.
     */
    @Override
    public String toString()
    {
        return "CommunicationResponse{" + "responseHeader=" + responseHeader + ", packageMap=" + packageMap + '}';
    }
}
