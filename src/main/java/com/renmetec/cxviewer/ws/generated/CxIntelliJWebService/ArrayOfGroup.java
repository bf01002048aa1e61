package com.renmetec.cxviewer.ws.generated.CxIntelliJWebService;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfGroup complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfGroup", propOrder = {
    "group"
})
public class ArrayOfGroup {

    // Field access means the unmarshaller writes this list itself. Nillable lets a Group entry be
    // null when the item is sent as nil.
    @XmlElement(name = "Group", nillable = true)
    protected List<Group> group;

    /**
     * Gets the value of the group property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the group property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getGroup().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Group }
     * 
     * 
     */
    public List<Group> getGroup() {
        // Created on first call, so this getter never returns null, and an absent element list
        // reads as empty.
        if (group == null) {
            group = new ArrayList<Group>();
        }
        return this.group;
    }

}
