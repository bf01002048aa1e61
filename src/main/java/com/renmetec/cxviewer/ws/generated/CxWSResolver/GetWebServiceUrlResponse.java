package com.renmetec.cxviewer.ws.generated.CxWSResolver;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;sequence>
 *       &lt;element name="GetWebServiceUrlResult" type="{http://Renmetec.com}CxWSResponseDiscovery" minOccurs="0"/>
 *     &lt;/sequence>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "getWebServiceUrlResult"
})
@XmlRootElement(name = "GetWebServiceUrlResponse")
public class GetWebServiceUrlResponse {

    // GetWebServiceUrlResult has minOccurs 0, so this stays null when the element is absent. The
    // type is anonymous and bound as the root element named in the @ResponseWrapper on
    // CxWSResolverSoap.
    @XmlElement(name = "GetWebServiceUrlResult")
    protected CxWSResponseDiscovery getWebServiceUrlResult;

    /**
     * Gets the value of the getWebServiceUrlResult property.
     *
     * @return possible object is
     * {@link CxWSResponseDiscovery }
     */
    public CxWSResponseDiscovery getGetWebServiceUrlResult() {
        // Returns null if the response carried no result element.
        return getWebServiceUrlResult;
    }

    /**
     * Sets the value of the getWebServiceUrlResult property.
     *
     * @param value allowed object is
     *              {@link CxWSResponseDiscovery }
     */
    public void setGetWebServiceUrlResult(CxWSResponseDiscovery value) {
        this.getWebServiceUrlResult = value;
    }

}
