package com.renmetec.cxviewer.ws.generated.CxIntelliJWebService;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ScanDisplayData complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ScanDisplayData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ScanID" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="QueuedDateTime" type="{http://Renmetec.com/v7}CxDateTime" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScanDisplayData", propOrder = {
    "scanID",
    "queuedDateTime"
})
public class ScanDisplayData {

    @XmlElement(name = "ScanID")
    protected long scanID;
    @XmlElement(name = "QueuedDateTime")
    protected CxDateTime queuedDateTime;

    /**
     * Gets the value of the scanID property.
     *
     */
    public long getScanID() {
        return scanID;
    }

    /**
     * Sets the value of the scanID property.
     *
     */
    public void setScanID(long value) {
        this.scanID = value;
    }

    /**
     * Gets the value of the queuedDateTime property.
     *
     * @return
     *     possible object is
     *     {@link CxDateTime }
     *
     */
    public CxDateTime getQueuedDateTime() {
        return queuedDateTime;
    }

    /**
     * Sets the value of the queuedDateTime property.
     *
     * @param value
     *     allowed object is
     *     {@link CxDateTime }
     *
     */
    public void setQueuedDateTime(CxDateTime value) {
        this.queuedDateTime = value;
    }

}
