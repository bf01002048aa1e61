package com.renmetec.cxviewer.ws.generated.CxIntelliJWebService;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfProjectDisplayData complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfProjectDisplayData", propOrder = {
    "projectDisplayData"
})
public class ArrayOfProjectDisplayData {

    // JAXB binds this field directly and keeps document order. With nillable set, a
    // ProjectDisplayData item marked nil shows up as a null element.
    @XmlElement(name = "ProjectDisplayData", nillable = true)
    protected List<ProjectDisplayData> projectDisplayData;

    /**
     * Gets the value of the projectDisplayData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the projectDisplayData property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProjectDisplayData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ProjectDisplayData }
     * 
     * 
     */
    public List<ProjectDisplayData> getProjectDisplayData() {
        // Made on first use, so a response without ProjectDisplayData items yields an empty list,
        // never null.
        if (projectDisplayData == null) {
            projectDisplayData = new ArrayList<ProjectDisplayData>();
        }
        return this.projectDisplayData;
    }

}
