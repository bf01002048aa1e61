package com.renmetec.cxviewer.ws.generated.CxIntelliJWebService;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfConfigurationSet complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfConfigurationSet", propOrder = {
    "configurationSet"
})
public class ArrayOfConfigurationSet {

    // JAXB fills this field directly, not through the getter. Because the element is nillable, an
    // entry sent as nil arrives as a null in the list.
    @XmlElement(name = "ConfigurationSet", nillable = true)
    protected List<ConfigurationSet> configurationSet;

    /**
     * Gets the value of the configurationSet property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the configurationSet property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getConfigurationSet().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ConfigurationSet }
     * 
     * 
     */
    public List<ConfigurationSet> getConfigurationSet() {
        // The field stays null until first asked for, so callers always get a list, which is empty
        // when no ConfigurationSet elements came in.
        if (configurationSet == null) {
            configurationSet = new ArrayList<ConfigurationSet>();
        }
        return this.configurationSet;
    }

}
