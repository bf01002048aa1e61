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
 *         &lt;element name="RunScanAndAddToProjectResult" type="{http://Renmetec.com/v7}CxWSResponseRunID" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "runScanAndAddToProjectResult"
})
@XmlRootElement(name = "RunScanAndAddToProjectResponse")
public class RunScanAndAddToProjectResponse {

    // Maps the capitalised "RunScanAndAddToProjectResult" element onto this field. The element has
    // minOccurs="0", so the field stays null when the response carries no result, and callers need
    // a null check.
    @XmlElement(name = "RunScanAndAddToProjectResult")
    protected CxWSResponseRunID runScanAndAddToProjectResult;

    /**
     * Gets the value of the runScanAndAddToProjectResult property.
     *
     * @return possible object is
     * {@link CxWSResponseRunID }
     */
    public CxWSResponseRunID getRunScanAndAddToProjectResult() {
        return runScanAndAddToProjectResult;
    }

    /**
     * Sets the value of the runScanAndAddToProjectResult property.
     * @param value allowed object is
     * {@link CxWSResponseRunID }
     */
    public void setRunScanAndAddToProjectResult(CxWSResponseRunID value) {
        this.runScanAndAddToProjectResult = value;
    }

}
