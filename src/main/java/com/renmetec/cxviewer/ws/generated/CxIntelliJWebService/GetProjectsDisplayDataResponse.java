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
 *         &lt;element name="GetProjectsDisplayDataResult" type="{http://Renmetec.com/v7}CxWSResponseProjectsDisplayData" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "getProjectsDisplayDataResult"
})
@XmlRootElement(name = "GetProjectsDisplayDataResponse")
public class GetProjectsDisplayDataResponse {

    // The explicit name maps the capitalised "GetProjectsDisplayDataResult" element onto a
    // lower-case field. Without it JAXB would look for an element named after the field and leave
    // this null. The element is optional, so null is also a normal result.
    @XmlElement(name = "GetProjectsDisplayDataResult")
    protected CxWSResponseProjectsDisplayData getProjectsDisplayDataResult;

    /**
     * Gets the value of the getProjectsDisplayDataResult property.
     *
     * @return possible object is
     * {@link CxWSResponseProjectsDisplayData }
     */
    public CxWSResponseProjectsDisplayData getGetProjectsDisplayDataResult() {
        return getProjectsDisplayDataResult;
    }

    /**
     * Sets the value of the getProjectsDisplayDataResult property.
     *
     * @param value allowed object is
     *              {@link CxWSResponseProjectsDisplayData }
     */
    public void setGetProjectsDisplayDataResult(CxWSResponseProjectsDisplayData value) {
        // Under FIELD access JAXB sets the field directly, so this setter is not called while
        // unmarshalling.
        this.getProjectsDisplayDataResult = value;
    }

}
