package com.renmetec.cxviewer.ws.generated.CxIntelliJWebService;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CxWSResponsePresetList complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="CxWSResponsePresetList">
 *   &lt;complexContent>
 *     &lt;extension base="{http://Renmetec.com/v7}CxWSBasicRepsonse">
 *       &lt;sequence>
 *         &lt;element name="PresetList" type="{http://Renmetec.com/v7}ArrayOfPreset" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CxWSResponsePresetList", propOrder = {
    "presetList"
})
public class CxWSResponsePresetList
    extends CxWSBasicRepsonse
{

    // With field access, JAXB fills this field directly and bypasses the setter. The capitalised
    // PresetList element name must stay explicit to match. propOrder names the field, so a rename
    // must be made in both places.
    @XmlElement(name = "PresetList")
    protected ArrayOfPreset presetList;

    /**
     * Gets the value of the presetList property.
     *
     * @return
     *     possible object is
     *     {@link ArrayOfPreset }
     *
     */
    public ArrayOfPreset getPresetList() {
        // Null when the optional PresetList element was absent.
        return presetList;
    }

    /**
     * Sets the value of the presetList property.
     *
     * @param value
     *     allowed object is
     *     {@link ArrayOfPreset }
     *
     */
    public void setPresetList(ArrayOfPreset value) {
        this.presetList = value;
    }

}
