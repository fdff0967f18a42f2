// Stand-in for the ERP's tools module (basementortools): short name of ToolString.
package com.fenrevio.basementortools.tools.string;

public class TString extends ToolString {
}
