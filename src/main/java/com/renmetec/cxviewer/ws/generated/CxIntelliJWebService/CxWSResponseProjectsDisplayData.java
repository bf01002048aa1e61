package com.renmetec.cxviewer.ws.generated.CxIntelliJWebService;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CxWSResponseProjectsDisplayData complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="CxWSResponseProjectsDisplayData">
 *   &lt;complexContent>
 *     &lt;extension base="{http://Renmetec.com/v7}CxWSBasicRepsonse">
 *       &lt;sequence>
 *         &lt;element name="projectList" type="{http://Renmetec.com/v7}ArrayOfProjectDisplayData" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CxWSResponseProjectsDisplayData", propOrder = {
    "projectList"
})
public class CxWSResponseProjectsDisplayData
    extends CxWSBasicRepsonse
{

    // Without @XmlElement, the element name defaults to the field name, which matches the
    // lowercase projectList in the schema. Renaming the field therefore renames the XML element,
    // and propOrder lists this name too.
    protected ArrayOfProjectDisplayData projectList;

    /**
     * Gets the value of the projectList property.
     *
     * @return
     *     possible object is
     *     {@link ArrayOfProjectDisplayData }
     *
     */
    public ArrayOfProjectDisplayData getProjectList() {
        // Null when the optional projectList element was absent.
        return projectList;
    }

    /**
     * Sets the value of the projectList property.
     *
     * @param value
     *     allowed object is
     *     {@link ArrayOfProjectDisplayData }
     *
     */
    public void setProjectList(ArrayOfProjectDisplayData value) {
        this.projectList = value;
    }

}
