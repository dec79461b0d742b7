/*
 * Checks that an Area replaces each !id marker of its HTML template with the code of the element
 * bound to that name, and that a disabled element renders as nothing.
 */
package formularios;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HTMLTest {

	@Test
	public void areaPreencheOsMarcadoresDoModeloEOElementoDesabilitadoNaoGeraNada() {
		final HTML html = new HTML("<p><!-- !id='nome' size='10' --></p><p><!-- !id='oculto' --></p>");
		Area area = new Area("teste") {
			public HTML getHtml() {
				return html;
			}
		};
		CampoDeFormulario nome = new CampoDeFormulario("nome", null, false, CampoDeFormulario.TIPO_HIDDEN);
		nome.setValor("Ana");
		CampoDeFormulario oculto = new CampoDeFormulario("oculto", null, false, CampoDeFormulario.TIPO_HIDDEN);
		oculto.setHabilitado(false);
		area.setElemento(nome, "nome");
		area.setElemento(oculto, "oculto");

		// The rest of the 'nome' marker, " size='10' ", goes to the field as parameters, and the
		// 'oculto' paragraph ends up empty.
		assertEquals("<p>" + nome.getCodigoHTML(" size='10' ") + "</p><p></p>", area.getCodigoHTML(""));
	}
}
