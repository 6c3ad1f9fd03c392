package com.zalrobex.weplansdk

interface AmazonCredentials : Credentials
