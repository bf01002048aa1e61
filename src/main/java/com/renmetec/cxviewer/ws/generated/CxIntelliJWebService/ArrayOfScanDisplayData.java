package com.renmetec.cxviewer.ws.generated.CxIntelliJWebService;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfScanDisplayData complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfScanDisplayData", propOrder = {
    "scanDisplayData"
})
public class ArrayOfScanDisplayData {

    // Bound by field, so JAXB sets it without calling the getter. Nil ScanDisplayData items land
    // in the list as null.
    @XmlElement(name = "ScanDisplayData", nillable = true)
    protected List<ScanDisplayData> scanDisplayData;

    /**
     * Gets the value of the scanDisplayData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the scanDisplayData property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getScanDisplayData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ScanDisplayData }
     * 
     * 
     */
    public List<ScanDisplayData> getScanDisplayData() {
        // Until this runs the field may be null. Afterwards it always holds the same list, so
        // changes made through the returned reference are what gets marshalled.
        if (scanDisplayData == null) {
            scanDisplayData = new ArrayList<ScanDisplayData>();
        }
        return this.scanDisplayData;
    }

}
