/*
 * Query task that decides per request whether CryptoQueryTask should encrypt. Encryption is on
 * only while the shared profile is not ready and the shared holder has no session certificate;
 * AppModule's ExecutorFactory creates one per query handler, passing the same singleton profile
 * and holder.
 */
package app.di;

import app.session.ProfileManager;
import app.cms.CmsSessionCertificateHolder;
import app.communication.manager.CryptoQueryTask;
import app.communication.manager.QueryRequest;

public class SessionCertificateTask extends CryptoQueryTask {
    public final AppModule appModule;
    public final ProfileManager sessionInfo;
    public final CmsSessionCertificateHolder cmsSessionCertificateHolder;

    public SessionCertificateTask(AppModule appModule, QueryRequest queryTask, final ProfileManager sessionInfo, final CmsSessionCertificateHolder cmsSessionCertificateHolder) {
        super(queryTask);
        this.appModule = appModule;
        this.sessionInfo = sessionInfo;
        this.cmsSessionCertificateHolder = cmsSessionCertificateHolder;
    }

    @Override
    public boolean isEncryptionEnabled() {
        // Truth table: profile not ready and no certificate gives true; a ready profile or a held
        // certificate gives false.
        return !sessionInfo.isReady() && cmsSessionCertificateHolder.getSessionCertificate() == null;
    }
}
