package com.renmetec.cxviewer.ws.generated.CxWSResolver;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CxWSResponseDiscovery complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="CxWSResponseDiscovery">
 *   &lt;complexContent>
 *     &lt;extension base="{http://Renmetec.com}CxWSBasicRepsonse">
 *       &lt;sequence>
 *         &lt;element name="ServiceURL" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CxWSResponseDiscovery", propOrder = {
        "serviceURL"
})
public class CxWSResponseDiscovery
        extends CxWSBasicRepsonse {

    // ServiceURL has minOccurs 0, so this field stays null when the server omits it. Fields
    // inherited from CxWSBasicRepsonse are marshalled before it, because propOrder covers only
    // this class.
    @XmlElement(name = "ServiceURL")
    protected String serviceURL;

    /**
     * Gets the value of the serviceURL property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getServiceURL() {
        // May be null; see the field.
        return serviceURL;
    }

    /**
     * Sets the value of the serviceURL property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setServiceURL(String value) {
        this.serviceURL = value;
    }

}
