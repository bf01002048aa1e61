/**
 * Maps this package's JAXB types to the service namespace, with local elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://Renmetec.com", elementFormDefault = XmlNsForm.QUALIFIED)
package com.renmetec.cxviewer.ws.generated.CxWSResolver;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
