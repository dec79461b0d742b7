/*
 * Builds a CPF-style mask from digit and separator elements and checks that a masked field stores
 * only digits and that formatting puts the separators back.
 */
package formularios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class MascaraDeCampoTest {

	@Test
	public void campoComMascaraGuardaSoOsDigitosERecusaValorIncompleto() {
		MascaraDeCampo cpf = new MascaraDeCampo("###.###.###-##", false, true);
		cpf.addElemento(new ElementoDaMascaraDeCampo("#", "0123456789".toCharArray(), 1, 1));
		cpf.addElemento(new ElementoDaMascaraDeCampo(".", new char[] { '.' }, true));
		cpf.addElemento(new ElementoDaMascaraDeCampo("-", new char[] { '-' }, true));
		CampoDeFormulario campo = new CampoDeFormulario(false, CampoDeFormulario.TIPO_TEXTO);
		campo.addMascara(cpf);

		campo.setValor("123.456.789-09");
		assertEquals("12345678909", campo.getValorString());
		assertEquals("123.456.789-09", cpf.formatar("12345678909"));

		// Nine digits fall short of the eleven the mask needs, so the field holds null.
		campo.setValor("123.456.789");
		assertNull(campo.getValorString());
		// Separators in the wrong places are rejected in the same way.
		campo.setValor("123-456.789.09");
		assertNull(campo.getValorString());
	}
}
