package com.renmetec.cxviewer.ws.generated.CxIntelliJWebService;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained
 * within this class.
 * <p>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="GetStatusOfSingleScanResult" type="{http://Renmetec.com/v7}CxWSResponseScanStatus" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "getStatusOfSingleScanResult"
})
@XmlRootElement(name = "GetStatusOfSingleScanResponse")
public class GetStatusOfSingleScanResponse {

    // The name attribute must match the wire element "GetStatusOfSingleScanResult" exactly; the
    // field name plays no part in the XML. An absent element leaves this null, so check it before
    // reading the status.
    @XmlElement(name = "GetStatusOfSingleScanResult")
    protected CxWSResponseScanStatus getStatusOfSingleScanResult;

    /**
     * Gets the value of the getStatusOfSingleScanResult property.
     *
     * @return possible object is
     * {@link CxWSResponseScanStatus }
     */
    public CxWSResponseScanStatus getGetStatusOfSingleScanResult() {
        return getStatusOfSingleScanResult;
    }

    /**
     * Sets the value of the getStatusOfSingleScanResult property.
     *
     * @param value allowed object is
     *              {@link CxWSResponseScanStatus }
     */
    public void setGetStatusOfSingleScanResult(CxWSResponseScanStatus value) {
        this.getStatusOfSingleScanResult = value;
    }

}
