// Stand-in for the static-analysis server's resolver web service: tells a client where the
// web service for its client type and interface version lives. Not the real server.
package standin.server;

import com.renmetec.cxviewer.ws.generated.CxWSResolver.CxClientType;
import com.renmetec.cxviewer.ws.generated.CxWSResolver.CxWSResolverSoap;
import com.renmetec.cxviewer.ws.generated.CxWSResolver.CxWSResponseDiscovery;

final class ResolverService implements CxWSResolverSoap {

    /** The only interface version the stand-in offers. */
    static final int API_VERSION = 1;

    private final String serviceWsdlUrl;

    ResolverService(String serviceWsdlUrl) {
        this.serviceWsdlUrl = serviceWsdlUrl;
    }

    @Override
    public CxWSResponseDiscovery getWebServiceUrl(CxClientType clientType, int apiVersion) {
        CxWSResponseDiscovery r = new CxWSResponseDiscovery();
        if (clientType != CxClientType.INTELI_J) {
            r.setErrorMessage("Unsupported client type: " + clientType);
        } else if (apiVersion != API_VERSION) {
            r.setErrorMessage("Unsupported API version " + apiVersion + "; this server offers version " + API_VERSION);
        } else {
            r.setIsSuccesfull(true);
            r.setServiceURL(serviceWsdlUrl);
        }
        return r;
    }
}
