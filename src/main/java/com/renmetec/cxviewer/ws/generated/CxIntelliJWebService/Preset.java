package com.renmetec.cxviewer.ws.generated.CxIntelliJWebService;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Preset complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="Preset">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ID" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="PresetName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Preset", propOrder = {
    "id",
    "presetName"
})
public class Preset {

    @XmlElement(name = "ID")
    protected long id;
    @XmlElement(name = "PresetName")
    protected String presetName;

    /**
     * Gets the value of the iD property.
     *
     */
    public long getID() {
        return id;
    }

    /**
     * Sets the value of the iD property.
     *
     */
    public void setID(long value) {
        this.id = value;
    }

    /**
     * Gets the value of the presetName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPresetName() {
        return presetName;
    }

    /**
     * Sets the value of the presetName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPresetName(String value) {
        this.presetName = value;
    }

}
