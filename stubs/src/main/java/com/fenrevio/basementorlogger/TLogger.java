// Stand-in for the ERP's logger module (basementorlogger), over java.util.logging.
package com.fenrevio.basementorlogger;

import java.util.logging.Level;
import java.util.logging.Logger;

public class TLogger {

    private final Logger logger;

    private TLogger(Class<?> classe) {
        this.logger = Logger.getLogger(classe.getName());
    }

    public static TLogger get(Class<?> classe) {
        return new TLogger(classe);
    }

    public void error(Throwable causa) {
        logger.log(Level.SEVERE, causa.getMessage(), causa);
    }

}
