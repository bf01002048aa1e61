package com.renmetec.cxviewer.ws.generated.CxIntelliJWebService;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CxWSResponseGroupList complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="CxWSResponseGroupList">
 *   &lt;complexContent>
 *     &lt;extension base="{http://Renmetec.com/v7}CxWSBasicRepsonse">
 *       &lt;sequence>
 *         &lt;element name="GroupList" type="{http://Renmetec.com/v7}ArrayOfGroup" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CxWSResponseGroupList", propOrder = {
    "groupList"
})
public class CxWSResponseGroupList
    extends CxWSBasicRepsonse
{

    // With field access, JAXB fills this field directly and bypasses the setter. The capitalised
    // GroupList element name must stay explicit to match. propOrder names the field, so a rename
    // must be made in both places.
    @XmlElement(name = "GroupList")
    protected ArrayOfGroup groupList;

    /**
     * Gets the value of the groupList property.
     *
     * @return
     *     possible object is
     *     {@link ArrayOfGroup }
     *
     */
    public ArrayOfGroup getGroupList() {
        // Null when the optional GroupList element was absent.
        return groupList;
    }

    /**
     * Sets the value of the groupList property.
     *
     * @param value
     *     allowed object is
     *     {@link ArrayOfGroup }
     *
     */
    public void setGroupList(ArrayOfGroup value) {
        this.groupList = value;
    }

}
