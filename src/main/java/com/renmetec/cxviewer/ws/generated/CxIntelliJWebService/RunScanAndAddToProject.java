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
@XmlRootElement(name = "RunScanAndAddToProject")
public class RunScanAndAddToProject {

    // Same fields and order as RunIncrementalScan; only the root element name tells the two
    // requests apart. A change to one layout does not carry over to the other.
    protected String sessionId;
    // Both object fields are optional, and a null one is left out of the request rather than sent
    // as an empty element.
    protected ProjectSettings projectSettings;
    protected LocalCodeContainer localCodeContainer;
    // Primitive booleans with no minOccurs are always marshalled, as false when never set. The
    // schema requires them, so they cannot be made optional by setting null.
    protected boolean visibleToUtherUsers;
    // The field name is also the wire name "isPublicScan"; the accessor names
    // isIsPublicScan/setIsPublicScan come from it and are not read by JAXB.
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
