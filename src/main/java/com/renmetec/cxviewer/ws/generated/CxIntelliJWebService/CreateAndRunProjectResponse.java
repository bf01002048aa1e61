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
    "createAndRunProjectResult"
})
@XmlRootElement(name = "CreateAndRunProjectResponse")
public class CreateAndRunProjectResponse {

    // Must match CreateAndRunProjectResult in the interface's @WebResult. The same
    // CxWSResponseRunID type comes back from the incremental and add-to-project scan operations.
    @XmlElement(name = "CreateAndRunProjectResult")
    protected CxWSResponseRunID createAndRunProjectResult;

    /**
     * Gets the value of the createAndRunProjectResult property.
     * 
     * @return
     *     possible object is
     *     {@link CxWSResponseRunID }
     *     
     */
    public CxWSResponseRunID getCreateAndRunProjectResult() {
        // Returns null if the reply held no result element, since nothing is created lazily.
        return createAndRunProjectResult;
    }

    /**
     * Sets the value of the createAndRunProjectResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link CxWSResponseRunID }
     *     
     */
    public void setCreateAndRunProjectResult(CxWSResponseRunID value) {
        this.createAndRunProjectResult = value;
    }

}
