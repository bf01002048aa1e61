package com.renmetec.cxviewer.ws.generated.CxIntelliJWebService;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="GetConfigurationSetListResult" type="{http://Renmetec.com/v7}CxWSResponseConfigSetList" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getConfigurationSetListResult"
})
@XmlRootElement(name = "GetConfigurationSetListResponse")
public class GetConfigurationSetListResponse {

    // This is the sole child of the GetConfigurationSetListResponse root element. The wrapper type
    // is anonymous (name ""), so only the root element name identifies it. Field access means JAXB
    // fills this field directly, bypassing the setter.
    @XmlElement(name = "GetConfigurationSetListResult")
    protected CxWSResponseConfigSetList getConfigurationSetListResult;

    /**
     * Gets the value of the getConfigurationSetListResult property.
     *
     * @return
     *     possible object is
     *     {@link CxWSResponseConfigSetList }
     *
     */
    public CxWSResponseConfigSetList getGetConfigurationSetListResult() {
        // Null when the response carried no GetConfigurationSetListResult element.
        return getConfigurationSetListResult;
    }

    /**
     * Sets the value of the getConfigurationSetListResult property.
     *
     * @param value
     *     allowed object is
     *     {@link CxWSResponseConfigSetList }
     *
     */
    public void setGetConfigurationSetListResult(CxWSResponseConfigSetList value) {
        this.getConfigurationSetListResult = value;
    }

}
