// Stand-in for the ERP's tools module (basementortools): short name of ToolMethods.
package com.fenrevio.basementortools.tools.methods;

public class TMethods extends ToolMethods {
}
