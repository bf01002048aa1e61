/*
 * Starts a StandInServer on a free port, runs each generated SOAP command-line client in its own
 * JVM against that server's WSDL, and counts the ".result=" lines it prints. Both the SOAP 1.1 and
 * the SOAP 1.2 client must print 13. The server is shared by both tests and stopped after them.
 */
package com.renmetec.cxviewer.ws;

import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxIntelliJWebServiceSoap_CxIntelliJWebServiceSoap12_Client;
import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.CxIntelliJWebServiceSoap_CxIntelliJWebServiceSoap_Client;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.server.StandInServer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Both command-line clients call every operation of their port and print each result.
 */
class SoapClientsTest {

    private static StandInServer server;

    @BeforeAll
    static void startServer() throws Exception {
        int port;
        // Binding port 0 picks a free port; the socket is closed so that StandInServer can bind
        // it.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        server = StandInServer.start(port);
    }

    @AfterAll
    static void stopServer() {
        server.stop();
    }

    private static String run(Class<?> client, String wsdl) throws Exception {
        // The child runs the same java binary with the test's class path, so the client class and
        // its dependencies load as they do in the test. The WSDL URL is its only argument.
        Process process = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", System.getProperty("java.class.path"), client.getName(), server.baseUrl() + wsdl)
                .redirectErrorStream(true).start();
        // Reading to end of stream before waitFor drains the pipe, so a client with a lot of
        // output cannot stall on a full buffer. Stderr is merged in, so failures show in the
        // assertion message.
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // waitFor returns false after 60 seconds, which fails the test instead of hanging it.
        assertTrue(process.waitFor(60, TimeUnit.SECONDS));
        assertEquals(0, process.exitValue(), output);
        return output;
    }

    @Test
    void soap11ClientPrintsEveryOperationsResult() throws Exception {
        String output = run(CxIntelliJWebServiceSoap_CxIntelliJWebServiceSoap_Client.class, "/Cxwebinterface/CxIntelliJWebService.asmx?WSDL");
        // With limit -1, trailing empty pieces are kept, so the number of pieces minus one counts
        // every occurrence, even a final one: "a.result=1 b.result=" splits into 3 pieces, giving
        // 2.
        assertEquals(13, output.split("\\.result=", -1).length - 1, output);
    }

    @Test
    void soap12ClientPrintsEveryOperationsResult() throws Exception {
        String output = run(CxIntelliJWebServiceSoap_CxIntelliJWebServiceSoap12_Client.class, "/Cxwebinterface/CxIntelliJWebService12.asmx?WSDL");
        assertEquals(13, output.split("\\.result=", -1).length - 1, output);
    }
}
