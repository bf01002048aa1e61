package com.renmetec.cxviewer.ws.generated.CxIntelliJWebService;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "cancelScanResult"
})
@XmlRootElement(name = "CancelScanResponse")
public class CancelScanResponse {

    // This name must stay equal to the CancelScanResult named in the service interface's
    // @WebResult, or the result will not bind.
    @XmlElement(name = "CancelScanResult")
    protected CxWSBasicRepsonse cancelScanResult;

    /**
     * Gets the value of the cancelScanResult property.
     * 
     * @return
     *     possible object is
     *     {@link CxWSBasicRepsonse }
     *     
     */
    public CxWSBasicRepsonse getCancelScanResult() {
        // No default here: this is null when the response carried no CancelScanResult element.
        return cancelScanResult;
    }

    /**
     * Sets the value of the cancelScanResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link CxWSBasicRepsonse }
     *     
     */
    public void setCancelScanResult(CxWSBasicRepsonse value) {
        this.cancelScanResult = value;
    }

}
