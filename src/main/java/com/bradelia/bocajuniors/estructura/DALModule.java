/*
 * RoboGuice module that binds each data-access interface to the class injected wherever that
 * interface is requested. The bindings mix implementations that read bundled resources with
 * implementations that query the network.
 */
package com.bradelia.bocajuniors.estructura;

import roboguice.config.AbstractAndroidModule;

class DALModule extends AbstractAndroidModule {
    @Override
    protected void configure() {
        bind(IDALMenuPrincipal.class).to(DALMenuPrincipalMck.class);
        bind(IDALJugador.class).to(DALJugadorMck.class);
        bind(IDALIdolo.class).to(DALIdoloMck.class);
        bind(IDALTrofeos.class).to(DALTrofeoMck.class);
        bind(IDALCamiseta.class).to(DALCamisetaMck.class);
        bind(IDALHistoria.class).to(DALHistoria.class);
        // These interfaces are served by JSON-over-HTTP implementations.
        bind(IDALFixture.class).to(DALFixtureJSON.class);
        bind(IDALPosiciones.class).to(DALPosicionesJSON.class);
        bind(IDALGoleadores.class).to(DALGoleadoresJSON.class);
        bind(IDALDescensos.class).to(DALDescensosJSON.class);
        bind(IDALAccesoCopas.class).to(DALAccesoCopasJSON.class);
        // Minute-by-minute data is injected from the JSON class, so the Mck and XML variants are
        // only used if this binding is changed.
        bind(IDALMinutoAMinuto.class).to(DALMinutoAMinutoJSON.class);
        bind(IDALCopaInternacional.class).to(DALCopaInternacionalXML.class);
    }
}
