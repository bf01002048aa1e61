package com.renmetec.cxviewer.ws.generated.CxIntelliJWebService;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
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
 *         &lt;element name="sessionId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="projectSettings" type="{http://Renmetec.com/v7}ProjectSettings" minOccurs="0"/>
 *         &lt;element name="localCodeContainer" type="{http://Renmetec.com/v7}LocalCodeContainer" minOccurs="0"/>
 *         &lt;element name="visibleToUtherUsers" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="isPublicScan" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "sessionId",
        "projectSettings",
        "localCodeContainer",
        "visibleToUtherUsers",
        "isPublicScan"
})
@XmlRootElement(name = "RunIncrementalScan")
public class RunIncrementalScan {

    // With no @XmlElement, the field names are the wire names. "visibleToUtherUsers" and the rest
    // must stay spelled as the schema has them, and renaming any field also means updating
    // propOrder.
    protected String sessionId;
    // projectSettings and localCodeContainer are optional; a null one is left out of the request.
    protected ProjectSettings projectSettings;
    protected LocalCodeContainer localCodeContainer;
    // Both booleans are primitives that the schema requires, so they are always sent. Left unset,
    // they go out as false.
    protected boolean visibleToUtherUsers;
    // This field name yields the accessors isIsPublicScan/setIsPublicScan. JAXB ignores them under
    // FIELD access, so renaming them does not change the XML.
    protected boolean isPublicScan;

    /**
     * Gets the value of the sessionId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * Sets the value of the sessionId property.
     * @param value allowed object is
     * {@link String }
     */
    public void setSessionId(String value) {
        this.sessionId = value;
    }

    /**
     * Gets the value of the projectSettings property.
     * @return possible object is
     * {@link ProjectSettings }
     */
    public ProjectSettings getProjectSettings() {
        return projectSettings;
    }

    /**
     * Sets the value of the projectSettings property.
     * @param value allowed object is
     * {@link ProjectSettings }
     */
    public void setProjectSettings(ProjectSettings value) {
        this.projectSettings = value;
    }

    /**
     * Gets the value of the localCodeContainer property.
     *
     * @return possible object is
     * {@link LocalCodeContainer }
     */
    public LocalCodeContainer getLocalCodeContainer() {
        return localCodeContainer;
    }

    /**
     * Sets the value of the localCodeContainer property.
     * @param value allowed object is
     * {@link LocalCodeContainer }
     */
    public void setLocalCodeContainer(LocalCodeContainer value) {
        this.localCodeContainer = value;
    }

    /**
     * Gets the value of the visibleToUtherUsers property.
     */
    public boolean isVisibleToUtherUsers() {
        return visibleToUtherUsers;
    }

    /**
     * Sets the value of the visibleToUtherUsers property.
     * @param value boolean value
     */
    public void setVisibleToUtherUsers(boolean value) {
        this.visibleToUtherUsers = value;
    }

    /**
     * Gets the value of the isPublicScan property.
     */
    public boolean isIsPublicScan() {
        return isPublicScan;
    }

    /**
     * Sets the value of the isPublicScan property.
     * @param value boolean value
     */
    public void setIsPublicScan(boolean value) {
        this.isPublicScan = value;
    }

}
