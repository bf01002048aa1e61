package com.renmetec.cxviewer.ws.generated.CxIntelliJWebService;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ProjectSettings complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ProjectSettings">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ProjectID" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="ProjectName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="PresetID" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="AssociatedGroupID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ScanConfigurationID" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="Description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProjectSettings", propOrder = {
    "projectID",
    "projectName",
    "presetID",
    "associatedGroupID",
    "scanConfigurationID",
    "description"
})
public class ProjectSettings {

    @XmlElement(name = "ProjectID")
    protected long projectID;
    @XmlElement(name = "ProjectName")
    protected String projectName;
    @XmlElement(name = "PresetID")
    protected long presetID;
    @XmlElement(name = "AssociatedGroupID")
    protected String associatedGroupID;
    @XmlElement(name = "ScanConfigurationID")
    protected long scanConfigurationID;
    @XmlElement(name = "Description")
    protected String description;

    /**
     * Gets the value of the projectID property.
     *
     */
    public long getProjectID() {
        return projectID;
    }

    /**
     * Sets the value of the projectID property.
     *
     */
    public void setProjectID(long value) {
        this.projectID = value;
    }

    /**
     * Gets the value of the projectName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getProjectName() {
        return projectName;
    }

    /**
     * Sets the value of the projectName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setProjectName(String value) {
        this.projectName = value;
    }

    /**
     * Gets the value of the presetID property.
     *
     */
    public long getPresetID() {
        return presetID;
    }

    /**
     * Sets the value of the presetID property.
     *
     */
    public void setPresetID(long value) {
        this.presetID = value;
    }

    /**
     * Gets the value of the associatedGroupID property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAssociatedGroupID() {
        return associatedGroupID;
    }

    /**
     * Sets the value of the associatedGroupID property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAssociatedGroupID(String value) {
        this.associatedGroupID = value;
    }

    /**
     * Gets the value of the scanConfigurationID property.
     *
     */
    public long getScanConfigurationID() {
        return scanConfigurationID;
    }

    /**
     * Sets the value of the scanConfigurationID property.
     *
     */
    public void setScanConfigurationID(long value) {
        this.scanConfigurationID = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDescription(String value) {
        this.description = value;
    }

}
