/*
 * Declares the service contract that is called through a JAX-WS proxy. It has one operation, which
 * sends a client type and an integer API version and gets back a discovery response that carries a
 * service URL. The request and the reply are each wrapped in a named element in the service
 * namespace.
 */
package com.renmetec.cxviewer.ws.generated.CxWSResolver;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://Renmetec.com", name = "CxWSResolverSoap")
@XmlSeeAlso({com.renmetec.cxviewer.ws.generated.CxWSResolver.ObjectFactory.class})
public interface CxWSResolverSoap {

    // The result is unwrapped from GetWebServiceUrlResult, so callers get the discovery object
    // itself, which can be null because that element is optional.
    @WebMethod(operationName = "GetWebServiceUrl", action = "http://Renmetec.com/GetWebServiceUrl")
    @RequestWrapper(localName = "GetWebServiceUrl", targetNamespace = "http://Renmetec.com", className = "com.renmetec.cxviewer.ws.generated.CxWSResolver.GetWebServiceUrl")
    @ResponseWrapper(localName = "GetWebServiceUrlResponse", targetNamespace = "http://Renmetec.com", className = "com.renmetec.cxviewer.ws.generated.CxWSResolver.GetWebServiceUrlResponse")
    @WebResult(name = "GetWebServiceUrlResult", targetNamespace = "http://Renmetec.com")
    public CxWSResponseDiscovery getWebServiceUrl(
        @WebParam(name = "ClientType", targetNamespace = "http://Renmetec.com")
        CxClientType clientType,
        @WebParam(name = "APIVersion", targetNamespace = "http://Renmetec.com")
        int apiVersion
    );
}
