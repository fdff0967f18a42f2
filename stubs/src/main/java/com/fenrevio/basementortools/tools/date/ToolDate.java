// Stand-in for the ERP's tools module (basementortools): date formatting.
package com.fenrevio.basementortools.tools.date;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ToolDate {

    public static String dateToStr(Date data, String pattern) {
        return new SimpleDateFormat(pattern).format(data);
    }

}
