package com.renmetec.cxviewer.ws.generated.CxIntelliJWebService;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CxWSResponseScanStatus complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="CxWSResponseScanStatus">
 *   &lt;complexContent>
 *     &lt;extension base="{http://Renmetec.com/v7}CxWSBasicRepsonse">
 *       &lt;sequence>
 *         &lt;element name="CurrentStatus" type="{http://Renmetec.com/v7}CurrentStatusEnum"/>
 *         &lt;element name="ScanId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="TotalPercent" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="StageName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="StepMessage" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="StageMessage" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CxWSResponseScanStatus", propOrder = {
    "currentStatus",
    "scanId",
    "totalPercent",
    "stageName",
    "stepMessage",
    "stageMessage"
})
public class CxWSResponseScanStatus
    extends CxWSBasicRepsonse
{

    @XmlElement(name = "CurrentStatus", required = true)
    @XmlSchemaType(name = "string")
    protected CurrentStatusEnum currentStatus;
    @XmlElement(name = "ScanId")
    protected long scanId;
    @XmlElement(name = "TotalPercent")
    protected int totalPercent;
    @XmlElement(name = "StageName")
    protected String stageName;
    @XmlElement(name = "StepMessage")
    protected String stepMessage;
    @XmlElement(name = "StageMessage")
    protected String stageMessage;

    /**
     * Gets the value of the currentStatus property.
     *
     * @return
     *     possible object is
     *     {@link CurrentStatusEnum }
     *
     */
    public CurrentStatusEnum getCurrentStatus() {
        return currentStatus;
    }

    /**
     * Sets the value of the currentStatus property.
     *
     * @param value
     *     allowed object is
     *     {@link CurrentStatusEnum }
     *
     */
    public void setCurrentStatus(CurrentStatusEnum value) {
        this.currentStatus = value;
    }

    /**
     * Gets the value of the scanId property.
     *
     */
    public long getScanId() {
        return scanId;
    }

    /**
     * Sets the value of the scanId property.
     *
     */
    public void setScanId(long value) {
        this.scanId = value;
    }

    /**
     * Gets the value of the totalPercent property.
     *
     */
    public int getTotalPercent() {
        return totalPercent;
    }

    /**
     * Sets the value of the totalPercent property.
     *
     */
    public void setTotalPercent(int value) {
        this.totalPercent = value;
    }

    /**
     * Gets the value of the stageName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStageName() {
        return stageName;
    }

    /**
     * Sets the value of the stageName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStageName(String value) {
        this.stageName = value;
    }

    /**
     * Gets the value of the stepMessage property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStepMessage() {
        return stepMessage;
    }

    /**
     * Sets the value of the stepMessage property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStepMessage(String value) {
        this.stepMessage = value;
    }

    /**
     * Gets the value of the stageMessage property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStageMessage() {
        return stageMessage;
    }

    /**
     * Sets the value of the stageMessage property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStageMessage(String value) {
        this.stageMessage = value;
    }

}
