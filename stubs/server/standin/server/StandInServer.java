// Stand-in for the static-analysis server the plug-in talks to: serves the resolver and the IDE
// web service (SOAP, through CXF on Jetty) and the REST sign-in, all on one port on localhost.
// Not the real server; only what the plug-in calls. Run: java standin.server.StandInServer [port]
package standin.server;

import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxIntelliJWebServiceSoap;
import com.renmetec.cxviewer.ws.generated.CxWSResolver.CxWSResolverSoap;
import java.util.ArrayList;
import java.util.List;
import javax.xml.namespace.QName;
import javax.xml.ws.soap.SOAPBinding;
import org.apache.cxf.Bus;
import org.apache.cxf.BusFactory;
import org.apache.cxf.endpoint.Server;
import org.apache.cxf.jaxrs.JAXRSServerFactoryBean;
import org.apache.cxf.jaxws.JaxWsServerFactoryBean;

public final class StandInServer {

    static final String RESOLVER_PATH = "/Cxwebinterface/CxWSResolver.asmx";
    static final String SERVICE_PATH = "/Cxwebinterface/CxIntelliJWebService.asmx";
    static final String SERVICE12_PATH = "/Cxwebinterface/CxIntelliJWebService12.asmx";
    static final String REST_PATH = "/cxrestapi";

    private static final String NS = "http://Renmetec.com";
    private static final String NS7 = "http://Renmetec.com/v7";

    private final int port;
    private final Bus bus;
    private final List<Server> servers = new ArrayList<>();
    private final ServerState state = new ServerState();

    private StandInServer(int port) {
        this.port = port;
        Bus previous = BusFactory.getThreadDefaultBus(false);
        this.bus = BusFactory.newInstance().createBus();
        BusFactory.setThreadDefaultBus(previous);
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8088;
        StandInServer server = start(port);
        System.out.println("Stand-in scan server running at " + server.baseUrl());
        System.out.println("  resolver WSDL:        " + server.baseUrl() + RESOLVER_PATH + "?WSDL");
        System.out.println("  web service WSDL:     " + server.baseUrl() + SERVICE_PATH + "?WSDL");
        System.out.println("  SOAP 1.2 service WSDL: " + server.baseUrl() + SERVICE12_PATH + "?WSDL");
        System.out.println("  REST sign-in:         " + server.baseUrl() + REST_PATH + "/auth/{login,ssologin,samllogin}");
        Thread.currentThread().join();
    }

    /** Starts the server on that port of localhost; it serves until stop(). */
    public static StandInServer start(int port) {
        StandInServer s = new StandInServer(port);
        try {
            s.publish();
        } catch (RuntimeException e) {
            s.stop();
            throw e;
        }
        return s;
    }

    public String baseUrl() {
        return "http://localhost:" + port;
    }

    /** The id of the latest scan run, or null before any upload. */
    public String lastRunId() {
        synchronized (state) {
            String last = null;
            for (String id : state.runs.keySet()) {
                last = id;
            }
            return last;
        }
    }

    /** The file entries of the zip that run was started with. */
    public List<String> uploadedFiles(String runId) {
        synchronized (state) {
            return new ArrayList<>(state.runs.get(runId).files);
        }
    }

    public void stop() {
        for (Server s : servers) {
            s.destroy();
        }
        servers.clear();
        bus.shutdown(true);
    }

    private void publish() {
        soap(CxWSResolverSoap.class, new ResolverService(baseUrl() + SERVICE_PATH + "?WSDL"), RESOLVER_PATH,
                new QName(NS, "CxWSResolver"), new QName(NS, "CxWSResolverSoap"), SOAPBinding.SOAP11HTTP_BINDING);
        ScanService service = new ScanService(state);
        soap(CxIntelliJWebServiceSoap.class, service, SERVICE_PATH,
                new QName(NS7, "CxIntelliJWebService"), new QName(NS7, "CxIntelliJWebServiceSoap"), SOAPBinding.SOAP11HTTP_BINDING);
        soap(CxIntelliJWebServiceSoap.class, service, SERVICE12_PATH,
                new QName(NS7, "CxIntelliJWebService"), new QName(NS7, "CxIntelliJWebServiceSoap12"), SOAPBinding.SOAP12HTTP_BINDING);

        JAXRSServerFactoryBean rest = new JAXRSServerFactoryBean();
        rest.setBus(bus);
        rest.setAddress(baseUrl() + REST_PATH);
        rest.setServiceBean(new RestAuthResource(state));
        servers.add(rest.create());
    }

    private void soap(Class<?> sei, Object implementation, String path, QName service, QName port, String binding) {
        JaxWsServerFactoryBean f = new JaxWsServerFactoryBean();
        f.setBus(bus);
        f.setServiceClass(sei);
        f.setServiceBean(implementation);
        f.setAddress(baseUrl() + path);
        f.setServiceName(service);
        f.setEndpointName(port);
        f.setBindingId(binding);
        servers.add(f.create());
    }
}
