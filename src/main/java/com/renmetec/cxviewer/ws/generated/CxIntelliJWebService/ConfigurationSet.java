package com.renmetec.cxviewer.ws.generated.CxIntelliJWebService;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ConfigurationSet complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ConfigurationSet">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ID" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="ConfigSetName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConfigurationSet", propOrder = {
    "id",
    "configSetName"
})
public class ConfigurationSet {

    @XmlElement(name = "ID")
    protected long id;
    @XmlElement(name = "ConfigSetName")
    protected String configSetName;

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
     * Gets the value of the configSetName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getConfigSetName() {
        return configSetName;
    }

    /**
     * Sets the value of the configSetName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setConfigSetName(String value) {
        this.configSetName = value;
    }

}
