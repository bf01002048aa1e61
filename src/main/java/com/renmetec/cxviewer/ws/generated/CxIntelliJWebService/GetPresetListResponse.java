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
 *         &lt;element name="GetPresetListResult" type="{http://Renmetec.com/v7}CxWSResponsePresetList" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getPresetListResult"
})
@XmlRootElement(name = "GetPresetListResponse")
public class GetPresetListResponse {

    // This is the sole child of the GetPresetListResponse root element. The wrapper type is
    // anonymous (name ""), so only the root element name identifies it. Field access means JAXB
    // fills this field directly.
    @XmlElement(name = "GetPresetListResult")
    protected CxWSResponsePresetList getPresetListResult;

    /**
     * Gets the value of the getPresetListResult property.
     *
     * @return
     *     possible object is
     *     {@link CxWSResponsePresetList }
     *
     */
    public CxWSResponsePresetList getGetPresetListResult() {
        // Null when the response carried no GetPresetListResult element.
        return getPresetListResult;
    }

    /**
     * Sets the value of the getPresetListResult property.
     *
     * @param value
     *     allowed object is
     *     {@link CxWSResponsePresetList }
     *
     */
    public void setGetPresetListResult(CxWSResponsePresetList value) {
        this.getPresetListResult = value;
    }

}
