// Stand-in for the ERP's tools module (basementortools): short name of ToolDate.
package com.fenrevio.basementortools.tools.date;

public class TDate extends ToolDate {
}
