package com.renmetec.cxviewer.ws.generated.CxWSResolver;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the com.renmetec.cxviewer.ws.generated.CxWSResolver package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 */
@XmlRegistry
public class ObjectFactory {

    public GetWebServiceUrl createGetWebServiceUrl() {
        return new GetWebServiceUrl();
    }

    public GetWebServiceUrlResponse createGetWebServiceUrlResponse() {
        return new GetWebServiceUrlResponse();
    }

    public CxWSResponseDiscovery createCxWSResponseDiscovery() {
        return new CxWSResponseDiscovery();
    }

    public CxWSBasicRepsonse createCxWSBasicRepsonse() {
        return new CxWSBasicRepsonse();
    }

}
