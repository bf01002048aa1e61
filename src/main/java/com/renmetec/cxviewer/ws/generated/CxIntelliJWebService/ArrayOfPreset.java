package com.renmetec.cxviewer.ws.generated.CxIntelliJWebService;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfPreset complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfPreset", propOrder = {
    "preset"
})
public class ArrayOfPreset {

    // Filled by JAXB through the field, skipping the getter. Nil Preset items become null entries,
    // so loops should check each one.
    @XmlElement(name = "Preset", nillable = true)
    protected List<Preset> preset;

    /**
     * Gets the value of the preset property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the preset property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPreset().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Preset }
     * 
     * 
     */
    public List<Preset> getPreset() {
        // Lazy creation means a message with no Preset elements still yields an empty list here
        // rather than null.
        if (preset == null) {
            preset = new ArrayList<Preset>();
        }
        return this.preset;
    }

}
